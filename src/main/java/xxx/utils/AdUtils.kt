/*
 * Reads ad configs stored as JSON in shared preferences and wraps AdHelper's request and show
 * calls with caller-facing callbacks. On a successful load it stores a close action for the
 * position. Showing through showAd runs that action once, when the ad is dismissed.
 * showAdWithLoading adds a loading dialog and a failure dialog around the same request and show
 * flow.
 */
package xxx.utils

import android.app.Activity
import android.view.ViewGroup
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.yoyo.ad.bean.SdkInfo
import com.yoyo.ad.main.DefaultYoyoAdCallback
import xxx.constant.AdConstants
import xxx.data.CleanAdConfigBean
import xxx.dialog.AdLoadFailDialog
import xxx.dialog.AdLoadingDialog

object AdUtils {
    /**
     * One pending close action per position; a newer request replaces it and a dismissal removes
     * it.
     */
    private val closeActions = HashMap<Int, (SdkInfo) -> Unit>()

    /**
     * Position 5 gives the key "ad_config_5".
     */
    @JvmStatic
    fun configKey(position: Int) = "ad_config_$position"

    /**
     * Parsed afresh on each call; null when nothing is stored.
     */
    @JvmStatic
    fun getAdConfig(position: Int): CleanAdConfigBean? =
        SPUtils.getInstance().getString(configKey(position), null)?.let { Gson().fromJson(it, CleanAdConfigBean::class.java) }

    /**
     * With no SDK types the list is empty rather than null, so the check fails for every config.
     */
    @JvmStatic
    fun isAvailable(position: Int, adType: Int, vararg sdkTypes: Int) = isAvailable(getAdConfig(position), sdkTypes.toList())

    /**
     * A null list allows any SDK; sdkType 2 with the list [1, 2] passes.
     */
    internal fun isAvailable(config: CleanAdConfigBean?, sdkTypes: List<Int>?) =
        config != null && config.isOpen && (sdkTypes == null || config.sdkType in sdkTypes)

    @JvmStatic
    fun showInteraction(
        activity: Activity?, adType: Int, position: Int, pageType: Int, title: String?, sdkTypes: List<Int>?, extra: Any?,
        callback: AdCallback?
    ) = AdHelper.request(position, sdkTypes) { ads, sdkInfo, error, loadTime, config ->
        if (ads != null) {
            // Nothing is called until a later showAd for this position ends in a dismissal.
            closeActions[position] = { callback?.onAdClosed(it, 0, config, position) }
        } else {
            // Failures report code -1 before onAdLoaded is called.
            callback?.onAdFail(sdkInfo, -1, loadTime, error, config, pageType)
        }
        // Always called; the error text goes in the message slot and the request id is null.
        callback?.onAdLoaded(ads != null, ads?.toMutableList(), sdkInfo, null, loadTime, error, config, pageType)
    }

    @JvmStatic
    fun requestAd(
        activity: Activity?, adType: Int, position: Int, pageType: Int, title: String?, sdkTypes: List<Int>?, extra: Any?,
        listener: AdListener?
    ) = AdHelper.request(position, sdkTypes) { ads, sdkInfo, error, loadTime, config ->
        if (ads != null) closeActions[position] = { listener?.onAdShowEnd(it, 0, config, it.sdkType) }
        // The SDK type is -1 when no SDK info came back.
        listener?.onAdLoad(ads != null, ads, sdkInfo, error, loadTime, title, config, sdkInfo?.sdkType ?: -1)
    }

    @JvmStatic
    fun showAd(position: Int, config: CleanAdConfigBean?, activity: Activity?, scene: Int): Boolean =
        AdHelper.show(position, activity, scene, object : DefaultYoyoAdCallback() {
            override fun adDismissed(sdkInfo: SdkInfo, adScene: Int, expo: Long) {
                // Removing before invoking means the action runs at most once per request.
                closeActions.remove(position)?.invoke(sdkInfo)
            }
        })

    @JvmStatic
    fun showAdFinish(position: Int, config: CleanAdConfigBean?, activity: Activity?, scene: Int) = showAd(position, config, activity, scene)

    /** Interstitial with AdLoadingDialog while it loads and AdLoadFailDialog if none comes; onFinish runs once the ad or the dialog is closed. */
    @JvmStatic
    fun showAdWithLoading(activity: Activity, position: Int, onFinish: (() -> Unit)?) {
        // Without an available config, onFinish runs at once and no dialog appears.
        if (!isAvailable(getAdConfig(position), null)) {
            onFinish?.invoke()
            return
        }
        val loading = AdLoadingDialog(activity).apply { show() }
        AdHelper.request(position, null) { ads, _, _, _, config ->
            AdLoadingDismissAction(loading).invoke()
            if (ads != null) {
                // onFinish becomes the close action, so it runs when the ad is dismissed.
                closeActions[position] = { onFinish?.invoke() }
                showAd(position, config, activity, AdConstants.AD_SCENE)
            } else {
                // With no ad, onFinish is passed to the failure dialog's confirm action.
                AdLoadFailDialog(activity).apply { onConfirm = AdLoadFailDismissAction(this, onFinish) }.show()
            }
        }
    }

    @JvmStatic
    fun getAdCardType(adType: Int, noticeType: String?) = AdCardUtils.getAdPosition(adType, noticeType)

    @JvmStatic
    fun showAdCard(activity: Activity?, position: Int, container: ViewGroup?, isResult: Boolean) =
        AdCardUtils.showAdCard(activity, position, container, isResult)
}
