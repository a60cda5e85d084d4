/*
 * Drives the flashlight home screen: it keeps the torch and the background music in step with two
 * wanted-state flags, and puts an interstitial ad flow in front of the skin, music and brightness
 * features. Clicks flip or read the flags, and refreshToggles then compares each flag with the
 * real torch or player state and acts only on a mismatch. A feature click either opens the feature
 * directly or calls showAdDialog, which requests an ad and shows a loading dialog. The dialog's
 * completion, a delayed no-ad path and the ad's close callback can each end that flow, and
 * adFlowFinished stops most of them from acting twice. EventBus registration in initView is paired
 * with unregistration in onDestroy, so MusicEvent posts reach onMusicEvent while the fragment
 * lives.
 */
package xxx.fragment

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.dalrevex.clearmaster.R
import com.dalrevex.clearmaster.databinding.FragmentKlsdtHomeBinding
import com.yoyo.ad.bean.SdkInfo
import com.yoyo.ad.main.YoYoAd
import com.yy.common.utils.LogUtil
import com.yy.common.utils.MusicFileUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xxx.a.activity.IndividualSkinSdtActivity
import xxx.a.activity.MusicalAccomSdtActivity
import xxx.base.InitApp
import xxx.constant.AdConstants
import xxx.data.CleanAdConfigBean
import xxx.dialog.LddsdtAdLoadingDialog
import xxx.event.MusicEvent
import xxx.feed.fragment.BaseFragment
import xxx.flashlight.Flashlight
import xxx.report.YReportUtils
import xxx.userpath.UserPathController
import xxx.utils.AdCallback
import xxx.utils.AdUtils
import xxx.utils.AssetMusicController
import xxx.utils.CoroutineErrorHandler
import xxx.utils.ItemClickUtils
import xxx.utils.MusicPlayer
import xxx.utils.YSPUtils

/**
 * 手电筒 - 首页
 */
class KlsdtHomeFragment : BaseFragment<FragmentKlsdtHomeBinding>(), MusicPlayer.PlayerListener {

    /**
     * Created on first use, and attach hands this fragment, which implements
     * MusicPlayer.PlayerListener, to the controller, so onPlayCompletion and the other player
     * callbacks are handled here.
     */
    val assetMusicController by lazy {
        AssetMusicController(context).apply { attach(this@KlsdtHomeFragment) }
    }

    /**
     * Reading musicPlayer forces assetMusicController to be built first, so any music call creates
     * and attaches the controller.
     */
    val musicPlayer by lazy { assetMusicController.player }

    val flashlight by lazy { Flashlight(activity) }

    /**
     * Wanted music state, not the player's real state; it starts true, so the first refreshToggles
     * on resume tries to start music.
     */
    private var musicOn = true

    /**
     * Wanted torch state; it starts true, so the first resume turns the torch on, and
     * toggleFlashlight overwrites it with what the torch reports after toggling.
     */
    private var flashOn = true

    /**
     * Set once an ad flow has ended, so a later completion path neither dismisses the dialog nor
     * opens the feature again; showAdDialog resets it at the start of each flow.
     */
    var adFlowFinished = false

    val adDialog by lazy { LddsdtAdLoadingDialog() }

    override fun getLayoutId(): Int = R.layout.fragment_klsdt_home

    override fun loadData(isVisibleToUser: Boolean) {
    }

    override fun applyStatusBarStyle(from: Int) {
        activity?.let {
            BarUtils.transparentStatusBar(it)
            BarUtils.setStatusBarLightMode(it, false)
        }
    }

    /**
     * Type codes shared by showAdDialog, requestInteractionAd and onAdCompleted: 1 is skin, 2 is
     * brightness, any other value is music.
     */
    private fun getTitleForType(type: Int): String {
        return when (type) {
            1 -> "个性皮肤"
            2 -> "亮度增强"
            else -> "背景音乐"
        }
    }

    /**
     * Torch first, then music; each step does nothing when its flag already matches reality.
     */
    private fun refreshToggles() {
        toggleFlashlight()
        toggleMusic()
    }

    /**
     * 切换背景音乐
     */
    private fun toggleMusic() {
        val isPlaying = musicPlayer.isPlaying
        LogUtil.d("====1====", "isPlaying= $isPlaying , mOpenFlash= $flashOn ,=== $musicOn")

        // Equal states mean nothing to do, e.g. player playing and musicOn true returns here.
        if (isPlaying == musicOn) {
            return
        }
        //播放音乐
        if (!isPlaying) {
            // Reached only when music is wanted but not playing. Playback also needs the
            // background-music preference; the saved index picks an entry from the files listed
            // under the "music" folder, prefixed with "music/", e.g. index 0 gives "music/" plus
            // the first listed name.
            musicOn = true
            val isMusic = SPUtils.getInstance().getBoolean("flashlight_background_music", false)
            val musicIndex = SPUtils.getInstance().getInt("flashlight_background_music_index", 0)

            if (isMusic) {
                musicPlayer.stop()
                val musicName = "music/" + MusicFileUtils.getFiles(context, "music")[musicIndex]
                musicPlayer.setDataSource(musicName)
                musicPlayer.play()
                LogUtil.d("====1====", "music_start===" + musicIndex)
            } else {
                // With the preference off the player stays paused while musicOn is true, so the
                // next refresh takes this branch again.
                musicPlayer.pause()
                LogUtil.d("====1====", "music_start" + isMusic)
            }
        } else {
            // Playing but not wanted: clear the flag and pause.
            musicOn = false
            musicPlayer.pause()
            LogUtil.d("====1====", "pausePlay" + musicPlayer)
        }
    }

    /**
     * 切换闪光灯状态
     */
    private fun toggleFlashlight() {
        val curIsOpen = flashlight.isOn()
        // flashOn is the wanted state; when the torch already matches, nothing is toggled and the
        // icon is left as is.
        if (curIsOpen == flashOn) {
            //状态未改变，此次不执行
            LogUtil.d(TAG, "toggleFlashlight curIsOpen = ${curIsOpen}")
            return
        }
        flashlight.toggle()
        // Reads the real state back instead of trusting the flip, so flashOn follows the torch
        // even if toggle did not take effect.
        flashOn = flashlight.isOn()
        updateFlashlightIcon()
    }

    /**
     * Runs on every resume, so changes made on other screens, such as brightness being enabled or
     * the recommendation preference, show up on return.
     */
    private fun refreshHomeViews() {
        refreshToggles()
        activity?.let { BarUtils.transparentStatusBar(it) }
        // Once brightness boost is enabled, the button and label are restyled and both tips
        // hidden; nothing here restores the old style if the flag turns false.
        if (YSPUtils.getBoolean(YSPUtils.getItemKey(ItemClickUtils.BRIGHTNESS))) {
            //更新亮度按钮图标和样式
            viewBinding?.brightnessButton?.shapeDrawableBuilder?.setSolidColor(Color.parseColor("#99FF9820"))
                ?.intoBackground()
            viewBinding?.brightnessText?.shapeDrawableBuilder?.setSolidColor(Color.parseColor("#FFF6B73E"))
                ?.intoBackground()
            viewBinding?.brightnessText?.text = "亮度增强"
            //隐藏提示
            viewBinding?.tipView1?.visibility = View.GONE
            viewBinding?.tipView2?.visibility = View.GONE

        }

        // Defaults to true when the "common" preference has no value, so the recommendation views
        // show unless that value is false.
        var isWall = YSPUtils.readBoolean(InitApp.getInstance(), "common", "ad_recommendation", true)
        if (isWall){
            viewBinding?.adRecommendView?.visibility=View.VISIBLE
            viewBinding?.adRecommendContainer?.visibility=View.VISIBLE
        }else{
            viewBinding?.adRecommendView?.visibility=View.GONE
            viewBinding?.adRecommendContainer?.visibility=View.GONE
        }
    }

    /**
     * The EventBus registration here is undone in onDestroy.
     */
    override fun initView(view: View) {
        //订阅
        EventBus.getDefault().register(this)
        //按钮 开关灯
        viewBinding?.flashlightButton?.setOnClickListener { onFlashlightClick(it) }
        //按钮 修改皮肤
        viewBinding?.wallpaperButton?.setOnClickListener { onWallpaperClick(it) }
        //按钮 播放音乐
        viewBinding?.musicButton?.setOnClickListener { onMusicClick(it) }
        //按钮 亮度增强
        viewBinding?.brightnessButton?.setOnClickListener { onBrightnessClick(it) }


        // Tips show only while brightness boost is not enabled; refreshHomeViews hides them again
        // on resume.
        val onBrightness = YSPUtils.getBoolean(YSPUtils.getItemKey(ItemClickUtils.BRIGHTNESS))
        if (onBrightness) {
            //隐藏提示
            viewBinding?.tipView1?.visibility = View.GONE
            viewBinding?.tipView2?.visibility = View.GONE
        } else {
            //显示提示
            viewBinding?.tipView1?.visibility = View.VISIBLE
            viewBinding?.tipView2?.visibility = View.VISIBLE
        }
        //提示文字部分标红。
        SpanUtils.with(viewBinding?.tipView2).append("这里可以").append("增强亮度").setForegroundColor(Color.parseColor("#FFFB3D3D")).append("哦").create()
    }

    private fun onFlashlightClick(view: View) {
        val onBrightness = YSPUtils.getBoolean(YSPUtils.getItemKey(ItemClickUtils.BRIGHTNESS))

        // The path id depends on the state before the flip: 37 when the torch is being turned off,
        // otherwise 36 if brightness is enabled, else 35.
        if (flashOn) {
            // UserPath:37:手电筒首页-关闭手电筒
            UserPathController.getInstance().addPath(37)
        } else if (onBrightness) {
            // UserPath:36:手电筒首页-打开增强亮度
            UserPathController.getInstance().addPath(36)
        } else {
            // UserPath:35:手电筒首页-打开手电筒
            UserPathController.getInstance().addPath(35)
        }
        //切换开关状态
        musicOn = !musicOn
        // Both flags flip together, so music follows the torch; refreshToggles applies them, and
        // the report below reads the new flashOn.
        flashOn = !flashOn
        refreshToggles()
        YReportUtils.reportEvent("ia_flashlight_homepage_click", mapOf("click_button" to if (flashOn) "开灯" else "关灯"))
    }

    /**
     * 点击事件
     */
    private fun onWallpaperClick(view: View) {
        YReportUtils.reportEvent("ia_flashlight_homepage_click", mapOf("click_button" to "壁纸"))
        // This flag is written only by onAdClosed for type 1, so after one closed ad the skin
        // screen opens directly; it also opens directly when no ad is available.
        val hasClickSkin = SPUtils.getInstance().getBoolean("skinAdvertisingRequestSuccessful")
        if (hasClickSkin || !isAdAvailable()) {
            val intent = Intent(context, IndividualSkinSdtActivity::class.java)
            startActivity(intent)
        } else {
            showAdDialog(1)
        }
    }

    /**
     * 点击事件
     */
    private fun onMusicClick(view: View) {
        YReportUtils.reportEvent("ia_flashlight_homepage_click", mapOf("click_button" to "音乐"))
        // Same pattern with "peel_process_type", which only the music branch of onAdClosed writes.
        val hasClickMusic = SPUtils.getInstance().getBoolean("peel_process_type")
        if (hasClickMusic || !isAdAvailable()) {
            val intent = Intent(context, MusicalAccomSdtActivity::class.java)
            startActivity(intent)
        } else {
            activity?.let {
                showAdDialog(3)
            }
        }
    }


    /**
     * 点击按钮展示广告加载弹窗
     */
    fun showAdDialog(type: Int) {
        // Reset first, so the completion paths of this new flow are accepted.
        adFlowFinished = false
        //预加载广告
        requestInteractionAd(type)
        // The ad request starts before the dialog is shown; this completion callback is one way to
        // end the flow, and the flag check makes it do nothing if onAdLoaded or onAdCompleted
        // finished first.
        adDialog.setOnComplete {
            if (!adFlowFinished) { //防止多次触发
                adFlowFinished = true
                //关闭自身弹窗
                adDialog.dismiss()
                when (type) {
                    1 -> {
                        // Started from the dialog's context rather than the fragment's.
                        val intent = Intent(adDialog.context, IndividualSkinSdtActivity::class.java)
                        adDialog.startActivity(intent)
                    }

                    2 -> {
                        ItemClickUtils.onItemClick(ItemClickUtils.BRIGHTNESS)
                    }

                    else -> {
                        ItemClickUtils.onItemClick(ItemClickUtils.MUSIC)
                    }
                }
            }
        }
        //展示弹窗
        activity?.supportFragmentManager?.let {
            adDialog.show(it, KlsdtHomeFragment::class.java.simpleName)
            // Loading text is set after show and follows the same type codes.
            if (type == 1)
                adDialog.setLoadingText("皮肤引擎正在启动...")
            else if (type == 2)
                adDialog.setLoadingText("亮度引擎正在启动...")
            else
                adDialog.setLoadingText("音乐功能正在加载...")
        }
    }

    /**
     *亮度增强点击事件
     */
    private fun onBrightnessClick(view: View) {
        val onBrightness = YSPUtils.getBoolean(YSPUtils.getItemKey(ItemClickUtils.BRIGHTNESS))
        // Already enabled: no report, no ad, no action.
        if (onBrightness) return//已经有了亮度了，就直接不管了

        // With no ad available, brightness is enabled straight through ItemClickUtils; otherwise
        // the type 2 ad flow does it when the flow ends.
        if (!isAdAvailable()) {
            YReportUtils.reportEvent("ia_flashlight_homepage_click", mapOf("click_button" to "增强亮度"))
            ItemClickUtils.onItemClick(ItemClickUtils.BRIGHTNESS)
        } else {
            YReportUtils.reportEvent("ia_flashlight_homepage_click", mapOf("click_button" to "增强亮度"))
            activity?.let {
                showAdDialog(2)
            }
        }
    }

    /**
     * With isPlay true the current track stops and, unless musicIndex is -1, that index of the
     * "music" file list is loaded and played; -1 or isPlay false leaves the player stopped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicEvent(musicEvent: MusicEvent) {
        if (musicEvent.isPlay) {
            musicPlayer.stop()
            if (musicEvent.musicIndex != -1) {
                val musicName = "music/" + MusicFileUtils.getFiles(context, "music")[musicEvent.musicIndex]
                musicPlayer.setDataSource(musicName)
                musicPlayer.play()
            }
        } else {
            musicPlayer.stop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onError(error: String?) {
    }

    //播放完成
    override fun onPlayCompletion() {
        // When a track ends and both the preference and musicOn hold, the saved track is reloaded
        // and played again, so playback loops; otherwise the player is paused.
        val isMusic = SPUtils.getInstance().getBoolean("flashlight_background_music", false)
        val musicIndex = SPUtils.getInstance().getInt("flashlight_background_music_index", 0)
        if (isMusic && musicOn) {
            musicPlayer.stop()
            val musicName = "music/" +
                    MusicFileUtils.getFiles(context, "music")[musicIndex]
            musicPlayer.setDataSource(musicName)
            musicPlayer.play()
            LogUtil.d("====1====", "music_start===" + musicIndex)
        } else {
            musicPlayer.pause()
        }
    }

    override fun onPlayerStateChanged(state: Int) {
    }


    override fun onResume() {
        super.onResume()
        // TA:手电筒首页-show-进入手电筒首页
        YReportUtils.reportShow("ia_flashlight_homepage_show")
        // Reports the page show first, then brings torch, music and views up to date.
        refreshHomeViews()
    }

    private fun updateFlashlightIcon() {
        // flashOn true shows the drawable named off, false the one named on.
        if (flashOn) {
            viewBinding?.flashlightIcon?.setImageResource(R.drawable.ic_flashlight_button_off)
        } else {
            viewBinding?.flashlightIcon?.setImageResource(R.drawable.ic_flashlight_button_on)
        }
    }

    /**
     * 请求插屏广告
     */
    private fun requestInteractionAd(type: Int) {
        // The 254 passed here is also the position onAdClosed checks and the first argument of
        // isAdAvailable; the title comes from getTitleForType.
        AdUtils.showInteraction(
            activity,
            3,
            254,
            -1,
            getTitleForType(type),
            listOf(2, 5),
            null,
            object : AdCallback() {
                override fun onAdFail(
                    sdkInfo: SdkInfo?, code: Int, time: Long, errorMessage: String?, cleanAdConfigBean: CleanAdConfigBean?, from: Int
                ) {
                    super.onAdFail(sdkInfo, code, time, errorMessage, cleanAdConfigBean, from)
                }

                override fun onAdLoaded(
                    hasAd: Boolean, ads: MutableList<YoYoAd>?, sdkInfo: SdkInfo?, requestId: String?, time: Long, message: String?,
                    cleanAdConfigBean: CleanAdConfigBean?, from: Int
                ) {
                    super.onAdLoaded(hasAd, ads, sdkInfo, requestId, time, message, cleanAdConfigBean, from)
                    LogUtil.i(TAG, "requestInteractionAd", "" + hasAd + from)
                    // With an ad, the flow is marked finished and the loading dialog dismissed
                    // before the ad shows, so the feature then opens only from onAdClosed; with no
                    // ad, onAdCompleted runs after 1500 ms unless the dialog's own completion
                    // already ended the flow.
                    if (hasAd) {
                        adFlowFinished = true
                        adDialog.dismiss()
                        AdUtils.showAdFinish(254, cleanAdConfigBean, activity, AdConstants.PAGE_SKIP_HURRY_OFF)
                    } else {
                        //无广告时延迟1.5秒后继续后续流程
                        lifecycleScope.launch(CoroutineErrorHandler(-1, "", false)) {
                            delay(1500)
                            onAdCompleted(type)
                        }

                    }
                }

                override fun onAdClosed(sdkInfo: SdkInfo?, code: Int, cleanAdConfigBean: CleanAdConfigBean?, position: Int) {
                    super.onAdClosed(sdkInfo, code, cleanAdConfigBean, position)
                    LogUtil.i(TAG, "adClose", "" + position + position)
                    // Only closes reported for position 254 act. Unlike onAdCompleted, this branch
                    // does not check adFlowFinished, which onAdLoaded has already set when an ad
                    // was shown.
                    if (position == 254) {
                        //广告被关闭调用
                        adFlowFinished = true
                        //关闭自身弹窗
                        adDialog.dismiss()
                        when (type) {
                            1 -> { //应用内皮肤
                                //标记，皮肤已经请求过～
                                SPUtils.getInstance().put("skinAdvertisingRequestSuccessful", true)
                                val intent = Intent(context, IndividualSkinSdtActivity::class.java)
                                startActivity(intent)
                            }

                            2 -> { //亮度引擎
                                ItemClickUtils.onItemClick(ItemClickUtils.BRIGHTNESS)
                            }

                            else -> { //播放音乐
                                SPUtils.getInstance().put("peel_process_type", true)
                                ItemClickUtils.onItemClick(ItemClickUtils.MUSIC)
                            }

                        }
                    }
                }
            }
        )
    }


    /**
     *
     * 广告展示完毕后回调 action
     */
    fun onAdCompleted(type: Int) {
        // Same guard as the dialog completion callback: the first caller dismisses the dialog and
        // opens the feature, later calls do nothing; the skin screen is started from the fragment
        // here.
        if (!adFlowFinished) { //防止多次触发
            adFlowFinished = true
            //关闭自身弹窗
            adDialog.dismiss()
            when (type) {
                1 -> {
                    val intent = Intent(context, IndividualSkinSdtActivity::class.java)
                    startActivity(intent)
                }

                2 -> {
                    ItemClickUtils.onItemClick(ItemClickUtils.BRIGHTNESS)
                }

                else -> {
                    ItemClickUtils.onItemClick(ItemClickUtils.MUSIC)
                }

            }
        }
    }

    /**
     * Checks whether an ad for the same 254 id that requestInteractionAd uses can be shown; when
     * false, the click handlers skip the ad dialog and open features directly.
     */
    fun isAdAvailable(): Boolean {
        return AdUtils.isAvailable(
            254,
            3,
            2,
            5
        )
    }


}
