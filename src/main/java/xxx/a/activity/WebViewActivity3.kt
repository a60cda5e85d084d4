/*
 * Adds two ad slots to the WebViewActivity page, keyed 270 and 271. onCreate starts both loads:
 * the 270 ad is shown as soon as its request succeeds, and 271 is only loaded ahead for later use.
 * Leaving the page goes through the overridden finish, which first tries to show the 271 ad
 * through AdHelper.showAd. The page closes through finishPage only when showAd returns false.
 * Otherwise adCallback handles the shown ad, and its dismissal calls finish again.
 */
package xxx.a.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.yoyo.ad.bean.SdkInfo
import com.yoyo.ad.main.DefaultYoyoAdCallback
import com.yoyo.ad.main.YoYoAd
import com.yy.common.utils.LogUtils
import callback.AdCardHost
import xxx.constant.AdConstants
import xxx.data.CleanAdConfigBean
import xxx.data.CleanExtraBean
import xxx.utils.AdHelper
import xxx.utils.AdRequestCallback

class WebViewActivity3 : WebViewActivity(), AdCardHost {
    var cleanBean: CleanExtraBean = CleanExtraBean()

    /**
     * Only dismissal does anything here. The show and fail callbacks are empty, so a failed exit
     * ad does not close the page by itself.
     */
    private val adCallback: YoYoAd.Callback = object : DefaultYoyoAdCallback() {
        override fun adShow(sdkInfo: SdkInfo, adScene: Int, loadTime: Long) {
        }

        override fun adFail(sdkInfo: SdkInfo, adScene: Int, requestCount: Long, errorCode: String) {

        }

        override fun adDismissed(sdkInfo: SdkInfo, adScene: Int, expo: Long) {
            // This calls the overridden finish below, not Activity.finish, so it goes through
            // tryShowExitAd again before finishPage can run.
            finish()
        }

    }

    companion object {

        /**
         * NEW_TASK lets a non-Activity context start the page. The url and the lock-screen flag
         * travel as the "url" and "show_when_lock" extras.
         */
        fun createIntent(
            context: Context?,
            url: String?,
            isShowWhenLock: Boolean
        ): Intent {
            val intent = Intent(context, WebViewActivity3::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("url", url)
            intent.putExtra("show_when_lock", isShowWhenLock)
            return intent
        }

    }

    /**
     * Loads the 271 exit ad ahead of time. Its callback only calls super and never shows anything,
     * so the ad is kept until tryShowExitAd asks for it.
     */
    private fun requestBackAd() {
        AdHelper.loadAd(
            this,
            3,
            271,
            -1,
            "通用_二级页返回",
            listOf<Int>(2, 5),
            null,
            object : AdRequestCallback() {
                override fun onAdRequestComplete(
                    success: Boolean,
                    ads: List<YoYoAd>?,
                    sdkInfo: SdkInfo?,
                    errMsg: String?,
                    loadTime: Long,
                    pagePos: String?,
                    cleanAdConfigBean: CleanAdConfigBean?,
                    pageType: Int
                ) {
                    super.onAdRequestComplete(
                        success,
                        ads,
                        sdkInfo,
                        errMsg,
                        loadTime,
                        pagePos,
                        cleanAdConfigBean,
                        pageType
                    )
                }
            })
    }

    /**
     * The Boolean result decides whether finish closes the page now (false) or leaves it open
     * while the ad is on screen (true).
     */
    private fun tryShowExitAd(): Boolean {
        return AdHelper.showAd(
            271,
            "通用_二级页返回",
            AdConstants.PAGE_TYPE,
            false,
            adCallback
        )
    }


    /**
     * Uses the same request arguments as requestBackAd, apart from slot 270 and its page label.
     */
    private fun requestAd() {
        AdHelper.loadAd(
            this,
            3,
            270,
            -1,
            "通用_二级页进入",
            listOf<Int>(2, 5),
            null,
            object : AdRequestCallback() {
                override fun onAdRequestComplete(
                    success: Boolean,
                    ads: List<YoYoAd>?,
                    sdkInfo: SdkInfo?,
                    errMsg: String?,
                    loadTime: Long,
                    pagePos: String?,
                    cleanAdConfigBean: CleanAdConfigBean?,
                    pageType: Int
                ) {
                    super.onAdRequestComplete(
                        success,
                        ads,
                        sdkInfo,
                        errMsg,
                        loadTime,
                        pagePos,
                        cleanAdConfigBean,
                        pageType
                    )
                    LogUtils.d("WebViewActivity", "请求插屏 adRequestComplete:$success, errMsg:$errMsg")

                    //请求插屏返回和展示插屏回调
                    if (success) {
                        // Showing uses the cleanAdConfigBean that came with this callback, so
                        // nothing is shown when the request fails.
                        AdHelper.showCleanAd(
                            270,
                            cleanAdConfigBean,
                            this@WebViewActivity3,
                            false,
                            AdConstants.PAGE_TYPE
                        )
                    }
                }


            })
    }

    override fun finish() {
        val result = tryShowExitAd()
        if (!result) {
            // The page closes here only when no exit ad was shown. When one is shown, closing
            // waits for adDismissed.
            super.finishPage()
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both loads start right after super.onCreate: the entry ad first, then the exit ad
        // preload.
        requestAd()
        requestBackAd()
    }
}
