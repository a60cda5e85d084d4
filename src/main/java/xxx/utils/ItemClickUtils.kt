/*
 * Runs the action for a tapped item code: full brightness on the top window, or starting
 * MusicalAccomSdtActivity. Any other code does nothing.
 */
package xxx.utils

import android.view.WindowManager
import com.blankj.utilcode.util.ActivityUtils
import xxx.a.activity.MusicalAccomSdtActivity

object ItemClickUtils {
    const val BRIGHTNESS = 74
    const val MUSIC = 78

    @JvmStatic
    fun onItemClick(item: Int) {
        when (item) {
            BRIGHTNESS -> {
                // Reassigning attributes makes the window apply the new brightness. With no top
                // activity, only the flag below is stored.
                ActivityUtils.getTopActivity()?.window?.let { it.attributes = it.attributes.apply { screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL } }
                YSPUtils.putBoolean(YSPUtils.getItemKey(BRIGHTNESS), true)
            }
            MUSIC -> ActivityUtils.startActivity(MusicalAccomSdtActivity::class.java)
        }
    }
}
