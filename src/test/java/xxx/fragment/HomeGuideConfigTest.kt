/*
 * Checks both home variants' guide config providers and non-vertical layout managers: providers
 * parse stored guide JSON or give an empty list, and the managers never let a RecyclerView scroll
 * vertically.
 */
package xxx.fragment

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import xxx.adapter.CommonStyle11CleaningWifiSafeAdapter
import xxx.utils.CleanConfigUtils

@RunWith(RobolectricTestRunner::class)
class HomeGuideConfigTest {

    @Test
    fun providersGiveStoredConfigElseDefault() {
        // With nothing stored, both providers return an empty guide list.
        SPUtils.getInstance().clear()
        assertTrue(HomeGuideConfigProvider().guides.isEmpty())
        assertTrue(Home4HuaweiGuideConfigProvider().guides.isEmpty())

        // Both providers read the same preference key, so one stored JSON answers both, with
        // title, click URL and cleanType 1018.
        SPUtils.getInstance().put(CleanConfigUtils.KEY_NETWORK_GUIDE_CONFIGS,
            """{"guides":[{"title":"网络加速","clickUrl":"app://speed?a=1","cleanType":1018}]}""")
        for (bean in listOf(HomeGuideConfigProvider(), Home4HuaweiGuideConfigProvider())) {
            val g = bean.guides.single()
            assertEquals(listOf("网络加速", "app://speed?a=1", 1018), listOf(g.title, g.clickUrl, g.cleanType))
        }
    }

    @Test
    fun nonVerticalManagersNeverScrollVertically() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        for (manager in listOf(HomeNonVerticalLayoutManager(activity), Home4HuaweiNonVerticalLayoutManager(activity))) {
            val rv = RecyclerView(activity)
            rv.layoutManager = manager
            // Fifty rows overflow a 200 px high view, so a vertical scroll would be possible with
            // an ordinary layout manager.
            rv.adapter = CommonStyle11CleaningWifiSafeAdapter().apply { list = (1..50).map { "行 $it" } }
            activity.setContentView(rv)
            rv.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 300, 200)
            // A 100 px vertical scroll request must leave the offset at 0.
            rv.scrollBy(0, 100)
            assertFalse(rv.canScrollVertically(1))
            assertEquals(0, rv.computeVerticalScrollOffset())
        }
    }
}
