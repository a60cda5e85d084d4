/*
 * Starts the flashlight home activity and its KlsdtHomeFragment under Robolectric, with a shadow
 * camera that has a flash, shadow media players and file-descriptor data sources. It checks torch
 * toggling with its path and report entries, background music and its track list, the one-time
 * brightness boost, and the ad loading dialog's timing before the skin or music screens open.
 * Every activity started here is kept in controllers and destroyed in reverse order after each
 * test.
 */
package xxx.fragment

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.dalrevex.clearmaster.R
import com.google.gson.Gson
import com.yoyo.ad.main.YoYoAdLoader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import xxx.a.activity.FlashlightHomeActivity
import xxx.a.activity.IndividualSkinSdtActivity
import xxx.a.activity.MusicalAccomSdtActivity
import xxx.data.CleanAdConfigBean
import xxx.dialog.LddsdtAdLoadingDialog
import xxx.report.YReportUtils
import xxx.userpath.UserPathController
import xxx.utils.AdUtils
import xxx.utils.ItemClickUtils
import xxx.utils.YSPUtils
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class KlsdtHomeFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val cameraManager = app.getSystemService(CameraManager::class.java)
    /**
     * Holds every activity controller the test starts, so tearDown can shut them all down.
     */
    private val controllers = ArrayList<ActivityController<*>>()
    /**
     * The create listener adds each new MediaPlayer here, so a test can count players and inspect
     * the newest.
     */
    private val players = ArrayList<MediaPlayer>()

    @Before
    fun setUp() {
        SPUtils.getInstance().clear()
        // Camera "0" reports an available flash, so setting the torch mode on it works.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(cameraManager).addCamera("0", characteristics)
        // Each asset file descriptor becomes the data source "asset@<offset>", so the music test
        // can tell tracks apart by their start offset.
        DataSource.setFileDescriptorTransform { _, offset -> "asset@$offset" }
        // Every track lasts 1000 ms and prepares with no delay, so idling 1500 ms runs past the
        // end of a track.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
    }

    @After
    fun tearDown() = controllers.reversed().forEach { it.pause().stop().destroy() }

    private fun <T : Activity> start(type: Class<T>): T =
        Robolectric.buildActivity(type).also { controllers.add(it) }.setup().get()

    private fun launch(): KlsdtHomeFragment =
        start(FlashlightHomeActivity::class.java).supportFragmentManager.fragments[0] as KlsdtHomeFragment

    /**
     * Advances the main looper clock by the given milliseconds; the default of 0 runs only tasks
     * that are already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun torchOn() = shadowOf(cameraManager).getTorchMode("0")

    /**
     * Robolectric removes the intent it returns, so each started activity is seen once, and the
     * result is null when nothing new has started.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity?.component?.className

    private fun lastReport() = YReportUtils.records.last()

    /**
     * Storing this ad config for 254 makes button clicks go through the loading dialog before a
     * screen opens.
     */
    private fun storeAdConfig() = SPUtils.getInstance().put(AdUtils.configKey(254), Gson().toJson(CleanAdConfigBean(sdkType = 2)))

    /**
     * Null when the dialog is not shown or has been dismissed.
     */
    private fun loadingDialog(home: KlsdtHomeFragment) =
        home.parentFragmentManager.findFragmentByTag("KlsdtHomeFragment") as LddsdtAdLoadingDialog?

    @Test
    fun launcherOpensFlashlightHome() {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(FlashlightHomeActivity::class.java.name, intent.component!!.className)
        val home = launch()
        assertTrue(home.isResumed)
        assertEquals(View.VISIBLE, home.viewBinding!!.flashlightButton.visibility)
    }

    @Test
    fun flashlightButtonTogglesTorchIconPathAndReport() {
        // The torch is on right after launch. The first click turns it off, sets the "on" icon,
        // adds path 37 and reports "关灯". The second click reverses all three, with path 35 and
        // "开灯".
        val home = launch()
        assertTrue(torchOn())
        home.viewBinding!!.flashlightButton.performClick()
        assertFalse(torchOn())
        assertEquals(R.drawable.ic_flashlight_button_on, shadowOf(home.viewBinding!!.flashlightIcon.drawable).createdFromResId)
        assertEquals(37, UserPathController.getInstance().paths.last())
        assertEquals("关灯", lastReport().second["click_button"])
        home.viewBinding!!.flashlightButton.performClick()
        assertTrue(torchOn())
        assertEquals(R.drawable.ic_flashlight_button_off, shadowOf(home.viewBinding!!.flashlightIcon.drawable).createdFromResId)
        assertEquals(35, UserPathController.getInstance().paths.last())
        assertEquals("开灯", lastReport().second["click_button"])
    }

    @Test
    fun savedMusicFollowsTheLightAndLoops() {
        // Music is switched on with track 0, so playback starts at launch and follows the torch
        // off and on.
        SPUtils.getInstance().put("flashlight_background_music", true)
        SPUtils.getInstance().put("flashlight_background_music_index", 0)
        val home = launch()
        assertTrue(home.musicPlayer.isPlaying)
        home.viewBinding!!.flashlightButton.performClick()
        assertFalse(home.musicPlayer.isPlaying)
        home.viewBinding!!.flashlightButton.performClick()
        assertTrue(home.musicPlayer.isPlaying)
        val created = players.size
        idle(1500)
        assertTrue(home.musicPlayer.isPlaying)
        // After 1500 ms the 1000 ms track has ended, music still plays, and exactly one new player
        // has been created.
        assertEquals(created + 1, players.size)
    }

    @Test
    fun musicScreenPicksATrackAndTurnsMusicOff() {
        val home = launch()
        home.viewBinding!!.musicButton.performClick()
        assertEquals(MusicalAccomSdtActivity::class.java.name, nextStarted())
        val list = start(MusicalAccomSdtActivity::class.java).findViewById<ViewGroup>(android.R.id.content)
            .getChildAt(0) as ListView
        // Position 0 is the off entry, and positions 1 and 2 are the two tracks.
        assertEquals(listOf("关闭音乐", "tone.wav", "tone2.wav"), (0 until list.adapter.count).map { list.adapter.getItem(it) })
        shadowOf(list).performItemClick(2)
        assertTrue(SPUtils.getInstance().getBoolean("flashlight_background_music"))
        // Clicking position 2 stores index 1, which is the position minus the off entry.
        assertEquals(1, SPUtils.getInstance().getInt("flashlight_background_music_index", -1))
        assertTrue(home.musicPlayer.isPlaying)
        val second = app.assets.openFd("music/tone2.wav").use { it.startOffset }
        // The newest player's source must carry tone2.wav's start offset, as mapped in setUp.
        assertEquals(DataSource.toDataSource("asset@$second"), shadowOf(players.last()).dataSource)
        shadowOf(list).performItemClick(0)
        assertFalse(SPUtils.getInstance().getBoolean("flashlight_background_music", true))
        // Choosing the off entry stores false and stops playback.
        assertFalse(home.musicPlayer.isPlaying)
    }

    @Test
    fun resumeRelightsTheTorchTurnedOffOutside() {
        val controller = Robolectric.buildActivity(FlashlightHomeActivity::class.java).also { controllers.add(it) }.setup()
        // Turning the torch off through the camera service imitates another app turning it off,
        // and the pause and resume must light it again.
        cameraManager.setTorchMode("0", false)
        idle()
        controller.pause().resume()
        assertTrue(torchOn())
    }

    @Test
    fun wallpaperButtonOpensSkinScreen() {
        launch().viewBinding!!.wallpaperButton.performClick()
        assertEquals(IndividualSkinSdtActivity::class.java.name, nextStarted())
    }

    @Test
    fun brightnessGoesFullOnceAndShowsOnResume() {
        val controller = Robolectric.buildActivity(FlashlightHomeActivity::class.java).also { controllers.add(it) }.setup()
        val home = controller.get().supportFragmentManager.fragments[0] as KlsdtHomeFragment
        home.viewBinding!!.brightnessButton.performClick()
        // The first click sets full window brightness and marks the brightness item as clicked.
        assertEquals(1f, controller.get().window.attributes.screenBrightness)
        assertTrue(YSPUtils.getBoolean(YSPUtils.getItemKey(ItemClickUtils.BRIGHTNESS)))
        controller.pause().resume()
        val text = home.viewBinding!!.brightnessText
        assertEquals("亮度增强", text.text.toString())
        // After resume, the button text shows the boosted state on a background coloured
        // 0xFFF6B73E, and the tip is hidden.
        assertEquals(0xFFF6B73E.toInt(), (text.background as GradientDrawable).color!!.defaultColor)
        assertEquals(View.GONE, home.viewBinding!!.tipView1.visibility)
        val reports = YReportUtils.records.size
        home.viewBinding!!.brightnessButton.performClick()
        // A second click adds no report and opens no loading dialog.
        assertEquals(reports, YReportUtils.records.size)
        assertNull(loadingDialog(home))
    }

    @Test
    fun markedBrightnessHoldsAfterRelaunch() {
        YSPUtils.putBoolean(YSPUtils.getItemKey(ItemClickUtils.BRIGHTNESS), true)
        // With the item already marked, a fresh launch starts at full brightness.
        assertEquals(1f, start(FlashlightHomeActivity::class.java).window.attributes.screenBrightness)
    }

    @Test
    fun adShownBeforeSkinThenSkippedOnceClosed() {
        storeAdConfig()
        // Filling id 254 gives an ad ready to show.
        YoYoAdLoader.fill(254)
        val home = launch()
        home.viewBinding!!.wallpaperButton.performClick()
        home.parentFragmentManager.executePendingTransactions()
        val loading = loadingDialog(home)!!
        assertEquals("皮肤引擎正在启动...", loading.requireView().findViewById<TextView>(R.id.loading_text).text.toString())
        // After 500 ms the loading dialog is gone, but the skin screen waits until the ad dialog
        // is closed.
        idle(500)
        assertNull(loadingDialog(home))
        assertNull(nextStarted())
        ShadowDialog.getLatestDialog().dismiss()
        idle()
        assertEquals(IndividualSkinSdtActivity::class.java.name, nextStarted())
        // Once the ad closes, the skin screen opens and a success flag is stored, so the next
        // click opens the skin screen directly without loading.
        assertTrue(SPUtils.getInstance().getBoolean("skinAdvertisingRequestSuccessful"))
        home.viewBinding!!.wallpaperButton.performClick()
        idle()
        assertNull(loadingDialog(home))
        assertEquals(IndividualSkinSdtActivity::class.java.name, nextStarted())
    }

    @Test
    fun noAdOpensMusicAfterOneAndAHalfSeconds() {
        storeAdConfig()
        val home = launch()
        home.viewBinding!!.musicButton.performClick()
        // With no ad available, the loading dialog is still up at 500 ms and nothing has started
        // by 1800 ms. By 2000 ms the dialog is gone and the music screen has opened.
        idle(500)
        assertTrue(loadingDialog(home)!!.dialog!!.isShowing)
        idle(1300)
        assertNull(nextStarted())
        idle(200)
        assertNull(loadingDialog(home))
        assertEquals(MusicalAccomSdtActivity::class.java.name, nextStarted())
        assertFalse(SPUtils.getInstance().getBoolean("peel_process_type"))
    }

    @Test
    fun everyAdStepLoadsFromZeroAndOpensOnce() {
        storeAdConfig()
        val home = launch()
        // Each round opens nothing at 1900 ms, opens the skin screen by 2000 ms and starts nothing
        // in the next 3000 ms. The second round therefore waits the full time again instead of
        // continuing from the first round's progress.
        repeat(2) {
            home.viewBinding!!.wallpaperButton.performClick()
            idle(1900)
            assertNull(nextStarted())
            idle(100)
            assertEquals(IndividualSkinSdtActivity::class.java.name, nextStarted())
            idle(3000)
            assertNull(nextStarted())
        }
    }

    @Test
    fun loadingDoneDuringTheNoAdWaitOpensOnce() {
        storeAdConfig()
        val home = launch()
        home.viewBinding!!.wallpaperButton.performClick()
        idle(600)
        // Filling the progress bar at 600 ms opens the screen within 100 ms, and nothing opens
        // again over the next 1500 ms, when the 2 s wait would have ended.
        loadingDialog(home)!!.requireView().findViewById<ProgressBar>(R.id.loading_progress).run { progress = max }
        idle(100)
        assertEquals(IndividualSkinSdtActivity::class.java.name, nextStarted())
        idle(1500)
        assertNull(nextStarted())
    }

    @Test
    fun recommendationHiddenWhenStoredOff() {
        assertEquals(View.VISIBLE, launch().viewBinding!!.adRecommendContainer.visibility)
        // commit writes the preference at once, so the second launch reads false and hides the
        // recommendation container.
        app.getSharedPreferences("common", Context.MODE_PRIVATE).edit().putBoolean("ad_recommendation", false).commit()
        assertEquals(View.GONE, launch().viewBinding!!.adRecommendContainer.visibility)
    }
}
