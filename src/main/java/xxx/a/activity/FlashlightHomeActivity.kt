/*
 * Hosts a KlsdtHomeFragment in a FrameLayout built in code. When the stored flag for the
 * brightness item is set, it also forces the window to full brightness.
 */
package xxx.a.activity

import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.dalrevex.clearmaster.R
import xxx.fragment.KlsdtHomeFragment
import xxx.utils.ItemClickUtils
import xxx.utils.YSPUtils

class FlashlightHomeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window only applies the new brightness when attributes is assigned again. Changing
        // the field on the old object is not enough.
        if (YSPUtils.getBoolean(YSPUtils.getItemKey(ItemClickUtils.BRIGHTNESS))) window.attributes = window.attributes.apply { screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL }
        setContentView(FrameLayout(this).apply { id = R.id.fragment_container })
        if (savedInstanceState == null) {
            // On recreation the fragment manager restores the fragment itself, so adding it again
            // would stack a second copy.
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, KlsdtHomeFragment()).commit()
        }
    }
}
