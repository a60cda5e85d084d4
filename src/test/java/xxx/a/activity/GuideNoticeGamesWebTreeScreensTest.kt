/*
 * Robolectric tests for the task guide list, the app notice dialog, the mini-games host, the web
 * page's ad dialogs and the wisdom tree page. Guides and ad positions are set up through the
 * default SPUtils store, which is cleared before each test. Screens started by other screens are
 * picked up with launched, which checks the started intent first.
 */
package xxx.a.activity

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.dalrevex.clearmaster.R
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import xxx.data.NetworkGuideConfigsBean
import xxx.data.NoticeBean
import xxx.utils.CleanConfigUtils
import xxx.utils.FunFacts
import xxx.utils.YSPUtils

@RunWith(RobolectricTestRunner::class)
class GuideNoticeGamesWebTreeScreensTest {
    @Before
    fun clear() = SPUtils.getInstance().clear()

    /**
     * Each url becomes a guide titled G0, G1 and so on, with clean type 2000 plus its index, saved
     * as JSON where the guide screen reads its configuration.
     */
    private fun storeGuides(vararg urls: String) {
        val config = NetworkGuideConfigsBean()
        urls.forEachIndexed { i, url ->
            config.guides.add(NetworkGuideConfigsBean.Guide().apply { title = "G$i"; clickUrl = url; cleanType = 2000 + i })
        }
        SPUtils.getInstance().put(CleanConfigUtils.KEY_NETWORK_GUIDE_CONFIGS, GsonUtils.toJson(config))
    }

    @Test
    fun taskGuideCountsHintsOpensAndClosesWhenAllRun() {
        // A non-web link, so the second row takes the view-intent path instead of the web screen.
        val own = "com.dalrevex.clearmaster.cleaner://home/storage/quickclean?from=guide"
        storeGuides("https://example.com/g?a=1", own, "https://example.com/h?a=1")
        // Guide 2000 already counts as run, leaving 2 of the 3 for the task number.
        YSPUtils.recordCleanType(2000)
        val controller = Robolectric.buildActivity(TaskGuideWfysclbActivity::class.java).setup()
        val a = controller.get()
        idle()
        assertEquals("2项", a.findViewById<TextView>(R.id.tv_task_number).text.toString())
        val rows = a.findViewById<RecyclerView>(R.id.recycler_view)
        // The hand shows only on row 1, the first guide not yet run.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), (0..2).map { rows.getChildAt(it).findViewById<View>(R.id.iv_hand).visibility })
        rows.getChildAt(0).performClick()
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity3::class.java.name, web.component?.className)
        // notice_type=bootstrap is appended with & because the guide url already has a query.
        assertEquals("https://example.com/g?a=1&notice_type=bootstrap", web.getStringExtra("url"))
        rows.getChildAt(1).performClick()
        val viewIntent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewIntent.action)
        assertEquals(Uri.parse("$own&notice_type=bootstrap"), viewIntent.data)
        assertFalse(a.isFinishing)
        YSPUtils.recordCleanType(2001)
        YSPUtils.recordCleanType(2002)
        // Pausing and resuming makes the screen count again: all three guides are now run, so it
        // shows 0 and finishes.
        controller.pause().resume()
        assertEquals("0项", a.findViewById<TextView>(R.id.tv_task_number).text.toString())
        assertTrue(a.isFinishing)
    }

    @Test
    fun taskGuideBackFinishes() {
        val a = Robolectric.buildActivity(TaskGuideWfysclbActivity::class.java).setup().get()
        a.findViewById<View>(R.id.img_back).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun noticeDialogShowsTheFirstInstalledAppOrNone() {
        // Installs one labelled package so the package manager can resolve its name; com.missing
        // stays uninstalled.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.demo.chat"
            applicationInfo = ApplicationInfo().apply { packageName = "com.demo.chat"; nonLocalizedLabel = "Demo Chat" }
        })
        // The dialog skips apps that are not installed and shows the first one that is.
        TopWithAdDialogActivity2.startActivity(NoticeBean().apply { displayApps = listOf("com.missing", "com.demo.chat") }, 1)
        val shown = launched(TopWithAdDialogActivity2::class.java).get()
        assertEquals("Demo Chat", shown.findViewById<TextView>(R.id.tv_app_name).text.toString())
        assertNotNull(shown.findViewById<ImageView>(R.id.iv_app_icon).drawable)
        TopWithAdDialogActivity2.startActivity(NoticeBean().apply { displayApps = listOf("com.missing") }, 1)
        val none = launched(TopWithAdDialogActivity2::class.java).get()
        // With no installed app, the app row is gone and the name is left empty.
        assertEquals(View.GONE, none.findViewById<View>(R.id.ll_app).visibility)
        assertEquals("", none.findViewById<TextView>(R.id.tv_app_name).text.toString())
    }

    @Test
    fun miniGamesHostTheSdkPageAndForwardItsLifecycle() {
        VivoMiniGamesActivity.launch()
        val controller = launched(VivoMiniGamesActivity::class.java)
        val a = controller.get()
        // The activity hosts the SDK fragment's top page in fl_container, and lastPageCall records
        // which lifecycle call reached the SDK last.
        val sdk = a.distributeFragment!!
        assertSame(sdk.topFragment, a.supportFragmentManager.findFragmentById(R.id.fl_container))
        controller.pause()
        assertEquals("pause", sdk.lastPageCall)
        controller.resume()
        assertEquals("resume", sdk.lastPageCall)
        a.findViewById<View>(com.yoyo.ad.R.id.iv_back).performClick()
        assertTrue(a.isFinishing)
        // ActivityController needs pause and stop before destroy, which is then forwarded as
        // destroy.
        controller.pause().stop().destroy()
        assertEquals("destroy", sdk.lastPageCall)
    }

    private fun openWebPage(): WebViewActivity3 {
        // Started through the app so that launched can take and check the intent. The WebView is
        // the content root and must have loaded the given url.
        app.startActivity(WebViewActivity3.createIntent(app, "https://example.com/p", false))
        val a = launched(WebViewActivity3::class.java).get()
        val web = a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertEquals("https://example.com/p", shadowOf(web).lastLoadedUrl)
        // A second of fake time lets delayed ad work on the page run.
        idle(1000)
        return a
    }

    @Test
    fun webPageWithoutAdsClosesAtOnce() {
        val a = openWebPage()
        assertNull(ShadowDialog.getLatestDialog())
        a.finish()
        assertTrue(a.isFinishing)
    }

    @Test
    fun webPageShowsEntryAdAndExitAdWhoseCloseClosesThePage() {
        // Both positions get ads, so that an entry dialog and an exit dialog can show.
        giveAd(270)
        giveAd(271)
        val a = openWebPage()
        val entry = ShadowDialog.getLatestDialog()
        assertTrue(entry.isShowing)
        entry.dismiss()
        a.finish()
        // finish is held back while the exit ad shows. Dismissing it and idling lets the page
        // close.
        assertFalse(a.isFinishing)
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(exit !== entry && exit.isShowing)
        exit.dismiss()
        idle()
        assertTrue(a.isFinishing)
    }

    private fun openWisdomTree(): WisdomTreeActivity {
        val a = Robolectric.buildActivity(WisdomTreeActivity::class.java).setup().get()
        // Up to 100 rounds, each sleeping 20 ms of real time and then advancing the looper 600 ms,
        // stop once any dialog exists. The sleep gives work off the main thread time to post back.
        repeat(100) { if (ShadowDialog.getLatestDialog() == null) { Thread.sleep(20); idle(600) } }
        return a
    }

    @Test
    fun wisdomTreeShowsTheFactsAndAd199OnlyWhenOneLoads() {
        val plain = openWisdomTree()
        assertTrue(plain.findViewById<TextView>(R.id.tv_facts).text.contains(FunFacts.getFacts()[0]))
        // Without an ad for 199 no dialog opens, so the loop ran all 100 rounds.
        assertNull(ShadowDialog.getLatestDialog())
        plain.findViewById<View>(R.id.back_view).performClick()
        assertTrue(plain.isFinishing)
        // Once position 199 has an ad, a new tree page shows a dialog.
        giveAd(199)
        openWisdomTree()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
