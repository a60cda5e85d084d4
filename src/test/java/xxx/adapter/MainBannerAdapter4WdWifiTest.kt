/*
 * Robolectric tests that put the banner adapter into a real Banner inside a started activity, with
 * pages built from JSON beans, and then read back each page's view holder to check texts, colour
 * spans and visibilities. show() builds the adapter and banner and stores them in the two fields,
 * and holders() later reads those fields, so every test calls show() first. Preferences are
 * cleared before each test, so a recorded clean type or the income-display flag set in one test
 * never reaches another.
 */
package xxx.adapter

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.youth.banner.Banner
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import xxx.data.MainBannerBean4Wdwifi
import xxx.utils.CleanConfigUtils
import xxx.utils.YSPUtils

@RunWith(RobolectricTestRunner::class)
class MainBannerAdapter4WdWifiTest {
    /**
     * Assigned by show() and read by holders() and by tests that call setter methods on the
     * adapter after it is shown.
     */
    private lateinit var adapter: MainBannerAdapter4WdWifi
    private lateinit var banner: Banner<MainBannerBean4Wdwifi, MainBannerAdapter4WdWifi>

    /**
     * Clears the default preferences, which also hold the recorded clean types and the
     * income-display flag that later tests set.
     */
    @Before
    fun clear() = SPUtils.getInstance().clear()

    private fun bean(json: String) = GsonUtils.fromJson(json, MainBannerBean4Wdwifi::class.java)

    /**
     * Not yet cleaned, first use: the keyword "3" with colour #FF0000 should become a single red
     * span inside the title.
     */
    private val uncleaned = """{"cleanType":1001,"firstUsed":true,"unexecutedFirstTimeTitle":"发现3个风险",
        "unexecutedFirstTimeTitleKeyword":"3","unexecutedFirstTimeTitleKeywordColor":"#FF0000",
        "unexecutedFirstTimeSubtitle":"网络待检测","unexecutedButtonText":"立即检测","btnBadge":"限时"}"""
    /**
     * Already cleaned page: its keyword does not appear in its title, so the title is expected to
     * stay plain text.
     */
    private val cleaned = """{"cleanType":1002,"executedTitle":"网络已优化","executedTitleKeyword":"加速",
        "executedSubtitle":"状态良好","executedButtonText":"完成","btnBadge":"限时"}"""

    /**
     * Beans are passed in argument order, so the holders come back in that order as well.
     */
    private fun show(vararg json: String): List<CommonFunctionViewHolder4WdWifi> {
        val controller = Robolectric.buildActivity(Activity::class.java).create()
        adapter = MainBannerAdapter4WdWifi(controller.get(), json.map { bean(it) })
        banner = Banner(controller.get())
        // With auto loop off, the page changes only when holders() sets it.
        banner.isAutoLoop(false)
        banner.setAdapter(adapter, false)
        controller.get().setContentView(banner)
        // Moving the activity to started, resumed and visible attaches the banner and lets its
        // pages lay out.
        controller.start().resume().visible()
        return holders()
    }

    /**
     * For each adapter position, it moves to that page without animation and idles the main looper
     * for 50 ms so ViewPager2 can bind the page. It then takes the holder from ViewPager2's inner
     * RecyclerView, which is child 0.
     */
    private fun holders(): List<CommonFunctionViewHolder4WdWifi> = (0 until adapter.itemCount).map {
        banner.setCurrentItem(it, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        (banner.viewPager2.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(it) as CommonFunctionViewHolder4WdWifi
    }

    @Test
    fun bannerShowsUncleanedAndCleanedPages() {
        // Recording 1002 before show() makes the page with cleanType 1002 bind its executed texts.
        YSPUtils.recordCleanType(1002)
        val (open, done) = show(uncleaned, cleaned)

        assertEquals("发现3个风险", open.titleView.text.toString())
        // The title "发现3个风险" has six characters, so this range covers the whole title, and exactly
        // one colour span must be found there.
        val span = (open.titleView.text as Spanned).getSpans(0, 6, ForegroundColorSpan::class.java).single()
        assertEquals(Color.RED, span.foregroundColor)
        assertEquals("网络待检测", open.subtitleView.text.toString())
        assertEquals("立即检测", open.actionButton.text.toString())
        assertEquals("限时", open.badgeView.text.toString())
        assertEquals(View.VISIBLE, open.badgeView.visibility)
        assertEquals(View.VISIBLE, open.guidePag.visibility)

        assertEquals("网络已优化", done.titleView.text.toString())
        // "加速" does not occur in "网络已优化", so no span is made even though a keyword is set.
        assertTrue(done.titleView.text !is Spanned)
        assertEquals("状态良好", done.subtitleView.text.toString())
        assertEquals("完成", done.actionButton.text.toString())
        // On the cleaned page the badge stays hidden even though btnBadge is set in its JSON.
        assertEquals(View.GONE, done.badgeView.visibility)
        assertEquals(View.GONE, done.guidePag.visibility)
    }

    @Test
    fun badgeRangeGivesAStableValueBetweenMinAndMax() {
        // The JSON has a single "}", so the replace adds a min of 5 and a max of 9 just before the
        // closing brace.
        val page = show(uncleaned.replace("}", ""","btnBadgeMinValue":5,"btnBadgeMaxValue":9}""")).single()
        val value = page.badgeView.text.toString()
        assertTrue(value.toInt() in 5..9)
        // Rebinding must give the same number again; a new random pick on each bind would fail
        // here.
        adapter.notifyDataSetChanged()
        assertEquals(value, holders().single().badgeView.text.toString())
    }

    @Test
    fun userMarkShowsOnlyWithIncomeDisplay() {
        YSPUtils.recordCleanType(1002)
        // With a clean type recorded but no income-display flag, the cleaned page shows no badge.
        assertEquals(View.GONE, show(cleaned).single().badgeView.visibility)

        SPUtils.getInstance().put(CleanConfigUtils.KEY_MAIN_PAGE_INCOME_DISPLAY, true)
        val page = show(cleaned).single()
        assertEquals(View.VISIBLE, page.badgeView.visibility)
        // Once the flag is set, the badge reads "ID " followed by six uppercase hex digits.
        assertTrue(page.badgeView.text.matches(Regex("ID [0-9A-F]{6}")))
    }

    @Test
    fun selectedUncleanedBannerSwapsTitleAndPictureEvery3s() {
        // Routing the computation scheduler to a TestScheduler lets the 3-second swap timer move
        // forward only when the test advances it.
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            show(uncleaned.replace("}", ",\"unexecutedAnimatorPath\":\"banner.png\"}"))
            // The selected type is set after show(), so the data set is notified to rebind the
            // page with it.
            adapter.setSelectCleanType(1001)
            adapter.notifyDataSetChanged()
            val page = holders().single()
            // This runs only the actions due at time zero, and the 2 s idle lets the main-thread
            // work they post finish. At that point the title shows and the picture is still
            // hidden.
            clock.triggerActions()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertEquals(View.VISIBLE, page.titleView.visibility)
            assertEquals(View.INVISIBLE, page.executedImage.visibility)
            // After 3 s of scheduler time the page swaps: the title is hidden, the executed
            // picture shows, and the animation view is hidden.
            clock.advanceTimeBy(3, TimeUnit.SECONDS)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertEquals(View.INVISIBLE, page.titleView.visibility)
            assertEquals(View.VISIBLE, page.executedImage.visibility)
            assertEquals(View.INVISIBLE, page.pagView.visibility)
        } finally {
            // Resetting in finally puts the default schedulers back even when an assertion fails.
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun showTranShowsHintAndWhiteTexts() {
        // firstUsed becomes false, and every "FirstTime" key is renamed to "OtherTime", so the
        // bean carries the other-time title, keyword, colour and subtitle fields instead.
        show(uncleaned.replace("\"firstUsed\":true", "\"firstUsed\":false").replace("FirstTime", "OtherTime"))
        adapter.setShowTran(true)
        val page = holders().single()
        assertEquals(View.VISIBLE, page.hintView.visibility)
        // With the transparent mode on, the hint shows and both title and subtitle are drawn in
        // white.
        assertEquals(Color.WHITE, page.titleView.currentTextColor)
        assertEquals(Color.WHITE, page.subtitleView.currentTextColor)
    }
}
