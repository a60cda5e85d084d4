/*
 * Robolectric tests for the traffic and warning light screens, the no-password wifi flow with its
 * result page, and the three wifi-safety result styles. Each test clears the default SPUtils
 * store. Ads are switched on with giveAd, fake time advances with idle, and started screens are
 * taken in order from the application's started-activity queue.
 */
package xxx.a.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.dalrevex.clearmaster.R
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.libpag.PAGView
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import xxx.constant.AdConstants
import xxx.data.CleanExtraBean
import xxx.utils.AdCardUtils
import xxx.utils.YSPUtils

@RunWith(RobolectricTestRunner::class)
class WifiFlowAndLightScreensTest {
    @Before
    fun clear() = SPUtils.getInstance().clear()

    @Test
    fun lightScreensLoopUnderTheSpacerAndCloseFinishes() {
        LightTrafficLightActivity.start(app)
        val traffic = launched(LightTrafficLightActivity::class.java).get()
        LightWarningLightActivity.start(app)
        val warning = launched(LightWarningLightActivity::class.java).get()
        // After 10 s of fake time the animations must still move within another 300 ms, so they
        // loop rather than stop.
        idle(10_000)
        val before = listOf(traffic, warning).map { it.findViewById<PAGView>(R.id.pag_view).progress }
        idle(300)
        for ((i, a) in listOf(traffic, warning).withIndex()) {
            // A delta of 0.0 lets any difference in progress pass.
            assertNotEquals(before[i], a.findViewById<PAGView>(R.id.pag_view).progress, 0.0)
            val minHeight = a.resources.getDimensionPixelSize(R.dimen.min_status_bar_height)
            // The status bar spacer must be at least min_status_bar_height tall.
            assertTrue(a.findViewById<View>(R.id.status_bar_view).layoutParams.height >= minHeight)
            a.findViewById<View>(R.id.close_button).performClick()
            assertTrue(a.isFinishing)
        }
        // With no finish link, closing starts no other screen.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun finishDeepLinkOpensOnFinish() {
        // With a finish link, closing opens it in the web screen, passed as the url extra.
        LightTrafficLightActivity.start(app, "https://example.com/deep")
        launched(LightTrafficLightActivity::class.java).get().findViewById<View>(R.id.close_button).performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity3::class.java.name, next.component?.className)
        assertEquals("https://example.com/deep", next.getStringExtra("url"))
    }

    @Test
    fun wifiFlowFollowsTheAnimationThenOpensTheResult() {
        WifiConnectNoPasswordActivity.start(app, null, null, CleanExtraBean())
        val a = launched(WifiConnectNoPasswordActivity::class.java).get()
        val pag = a.findViewById<PAGView>(R.id.pag_view)
        idle(1500)
        // At 1.5 s the animation is midway, between 30% and 70%.
        assertTrue(pag.progress in 0.3..0.7)
        // The text shows progress with one decimal and the bar shows the truncated percent; for
        // example, 0.523 gives 52.3% and 52.
        assertEquals(String.format("%.1f%%", pag.progress * 100), a.findViewById<TextView>(R.id.progress_text).text)
        assertEquals((pag.progress * 100).toInt(), a.findViewById<ProgressBar>(R.id.progress_bar).progress)
        // Midway, clean type 1018 is not yet recorded and the screen is still open.
        assertTrue(!YSPUtils.hasRun(1018) && !a.isFinishing)
        // By 3.5 s in total the flow has ended: it opened the result for clean type 1018 with
        // showWay 0, recorded 1018 and is finishing.
        idle(2000)
        val result = shadowOf(app).nextStartedActivity
        assertEquals(WifiConnectNotPasswordResultActivity::class.java.name, result.component?.className)
        assertEquals(1018, result.getIntExtra("clean_type", -1))
        assertEquals(0, (result.getSerializableExtra("extra_data") as CleanExtraBean).showWay)
        assertTrue(YSPUtils.hasRun(1018) && YSPUtils.isCleaned(1018) && a.isFinishing)
    }

    @Test
    fun wifiFlowWithItsAdSetsTheShowWay() {
        // An ad at the default card position changes showWay to FLOW_SHOW_WAY.
        giveAd(AdCardUtils.DEFAULT_CARD_POSITION)
        WifiConnectNoPasswordActivity.start(app, null, null, CleanExtraBean())
        launched(WifiConnectNoPasswordActivity::class.java)
        idle(3500)
        val result = shadowOf(app).nextStartedActivity
        assertEquals(AdConstants.FLOW_SHOW_WAY, (result.getSerializableExtra("extra_data") as CleanExtraBean).showWay)
    }

    @Test
    fun wifiFlowWithoutExtraBeanAndItsResultPage() {
        WifiConnectNoPasswordActivity.start(app, null, null, null)
        launched(WifiConnectNoPasswordActivity::class.java)
        idle(3500)
        // Without an extra bean the result intent carries none, yet 1018 is still recorded.
        assertNull(launched(WifiConnectNotPasswordResultActivity::class.java).get().intent.getSerializableExtra("extra_data"))
        assertTrue(YSPUtils.hasRun(1018))
    }

    @Test
    fun closingTheFlowEarlyOpensItsFinishLinkAndNoResult() {
        WifiConnectNoPasswordActivity.start(app, "https://example.com/after-wifi", null, CleanExtraBean())
        val a = launched(WifiConnectNoPasswordActivity::class.java).get()
        // Closing before the end opens only the finish link; no result follows, even after the
        // full 3.5 s.
        a.findViewById<View>(R.id.close_view).performClick()
        idle(3500)
        assertTrue(a.isFinishing)
        assertEquals(WebViewActivity3::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun finishedFlowOpensItsResultWithoutTheFinishLink() {
        WifiConnectNoPasswordActivity.start(app, "https://example.com/after-wifi", null, CleanExtraBean())
        launched(WifiConnectNoPasswordActivity::class.java)
        idle(3500)
        // A completed flow opens the result alone, and the finish link is not used.
        assertEquals(WifiConnectNotPasswordResultActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun resultPageShowsItsAdCard() {
        giveAd(AdCardUtils.DEFAULT_CARD_POSITION)
        val intent = Intent(app, WifiConnectNotPasswordResultActivity::class.java)
            .putExtra("clean_type", 1018).putExtra("extra_data", CleanExtraBean())
        val a = Robolectric.buildActivity(WifiConnectNotPasswordResultActivity::class.java, intent).setup().get()
        assertEquals(app.getString(R.string.wifi_connect_result_title), a.findViewById<TextView>(R.id.title_view).text)
        idle(1000)
        // After a second, the ad card is the only child of ad_container.
        assertEquals(1, a.findViewById<ViewGroup>(R.id.ad_container).childCount)
    }

    @Test
    fun wifiSafetyResultsShowIntentTextsColoursAndNoAd() {
        // Each style is paired with its expected status bar colour and the id of its close view.
        val pages = listOf(
            Triple(WifiSafetyStyle15ResultActivity::class.java, "#2668DC", R.id.close_image),
            Triple(WifiSafetyStyle16ResultActivity::class.java, "#EE883E", R.id.back_view),
            Triple(WifiSafetyStyle17ResultActivity::class.java, "#FF162574", R.id.back_view)
        )
        for ((cls, colour, closeId) in pages) {
            val intent = Intent(app, cls).putExtra("title", "T").putExtra("subhead", "S").putExtra("extra_data", CleanExtraBean())
            val a = Robolectric.buildActivity(cls, intent).setup().get()
            idle(1000)
            assertEquals("T", a.findViewById<TextView>(R.id.title_view).text.toString())
            assertEquals("S", a.findViewById<TextView>(R.id.subhead_view).text.toString())
            // The status bar view is found by its tag and painted with a plain colour.
            val bar = a.findViewById<ViewGroup>(android.R.id.content).findViewWithTag<View>("TAG_STATUS_BAR")
            assertEquals(Color.parseColor(colour), (bar.background as ColorDrawable).color)
            // The container stays empty here: no ad was given and an extra bean is passed.
            assertEquals(0, a.findViewById<ViewGroup>(R.id.ad_container).childCount)
            a.findViewById<View>(closeId).performClick()
            assertTrue(a.isFinishing)
        }
    }

    @Test
    fun wifiSafetyResultsWithoutExtraBeanShowCard176() {
        for (cls in listOf(WifiSafetyStyle15ResultActivity::class.java, WifiSafetyStyle16ResultActivity::class.java, WifiSafetyStyle17ResultActivity::class.java)) {
            // The ad is given again before each page; pages built without an extra bean show the
            // card.
            giveAd(AdCardUtils.DEFAULT_CARD_POSITION)
            val a = Robolectric.buildActivity(cls, Intent(app, cls)).setup().get()
            idle(1000)
            assertEquals(1, a.findViewById<ViewGroup>(R.id.ad_container).childCount)
        }
    }
}
