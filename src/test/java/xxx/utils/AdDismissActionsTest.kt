/*
 * Checks the no-fill path of AdUtils.showAdWithLoading. A config for position 300 with sdkType 2
 * is stored in SPUtils, and a loading dialog shows. Once the loader answers after 500 ms of
 * main-looper time, the loading dialog closes and a fail dialog opens. The finish callback runs
 * only when the fail dialog is closed (here by clicking its content view), and it runs once.
 */
package xxx.utils

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import xxx.data.CleanAdConfigBean
import xxx.dialog.AdLoadFailDialog
import xxx.dialog.AdLoadingDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdDismissActionsTest {
    @Test
    fun noAdDismissesLoadingThenFailDialogRunsListener() {
        SPUtils.getInstance().put(AdUtils.configKey(300), Gson().toJson(CleanAdConfigBean(sdkType = 2)))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var finished = 0
        AdUtils.showAdWithLoading(activity, 300) { finished++ }
        val loading = ShadowDialog.getLatestDialog() as AdLoadingDialog
        assertTrue(loading.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(loading.isShowing)
        val fail = ShadowDialog.getLatestDialog() as AdLoadFailDialog
        assertTrue(fail.isShowing)
        assertEquals(0, finished)
        fail.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        assertFalse(fail.isShowing)
        assertEquals(1, finished)
    }
}
