/*
 * Checks that both views scroll without any input. Each view gets 40 items and a fixed pixel box
 * (300 by 200 and 300 by 100) inside a vertical layout. After one second of main-looper time, the
 * RecyclerView that is each view's first child must have moved: the first one down, the second one
 * sideways only, with its vertical offset still 0.
 */
package xxx.view

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AutoScrollViewsTest {

    @Test
    fun bothViewsScrollByThemselves() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val wifi = CommonStyle11CleaningViewWifiSafe(activity)
        val virus = CommonStyle12ScanningViewVirusClean(activity)
        val items = (1..40).map { "检测项目 $it" }
        wifi.setItems(items)
        virus.setItems(items)
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(wifi, ViewGroup.LayoutParams(300, 200))
            addView(virus, ViewGroup.LayoutParams(300, 100))
        })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val (list11, list12) = listOf(wifi, virus).map { it.getChildAt(0) as RecyclerView }
        assertTrue(list11.computeVerticalScrollOffset() > 0)
        assertTrue(list12.computeHorizontalScrollOffset() > 0)
        assertEquals(0, list12.computeVerticalScrollOffset())
    }
}
