/*
 * Loads ads by position and keeps the first ad of each load in a map until it is shown. request
 * checks the stored config, starts the load, records the first ad and reports the elapsed time.
 * show takes the held ad out of the map, so each loaded ad is shown at most once. The public
 * wrappers adapt these steps to Java callers.
 */
package xxx.utils

import android.app.Activity
import android.os.SystemClock
import com.blankj.utilcode.util.ActivityUtils
import com.yoyo.ad.bean.SdkInfo
import com.yoyo.ad.main.DefaultYoyoAdCallback
import com.yoyo.ad.main.YoYoAd
import com.yoyo.ad.main.YoYoAdLoader
import xxx.data.CleanAdConfigBean

object AdHelper {
    /**
     * Holds at most one ad per position; a newer load replaces the older one.
     */
    private val loaded = HashMap<Int, YoYoAd>()

    internal fun request(
        position: Int, sdkTypes: List<Int>?,
        onResult: (ads: List<YoYoAd>?, sdkInfo: SdkInfo?, error: String?, loadTime: Long, config: CleanAdConfigBean?) -> Unit
    ) {
        val config = AdUtils.getAdConfig(position)
        // A missing config, a closed config or an excluded SDK reports at once with no ads, a load
        // time of 0 and the config, if there is one.
        if (config == null || !AdUtils.isAvailable(config, sdkTypes)) {
            onResult(null, null, "ad $position not available", 0, config)
            return
        }
        // Uptime is used for the load time, so changes to the wall clock do not affect it.
        val start = SystemClock.uptimeMillis()
        YoYoAdLoader.load(position, config.sdkType) { ads, sdkInfo, error ->
            ads?.let { loaded[position] = it[0] }
            onResult(ads, sdkInfo, error, SystemClock.uptimeMillis() - start, config)
        }
    }

    /**
     * Removes the ad as it returns it, so a second take for the same position gives null.
     */
    internal fun take(position: Int) = loaded.remove(position)

    internal fun show(position: Int, activity: Activity?, scene: Int, callback: YoYoAd.Callback?): Boolean {
        // Returns false and keeps the ad when there is no activity.
        activity ?: return false
        val ad = take(position) ?: return false
        // Uses a default callback when none is given.
        ad.show(activity, scene, callback ?: DefaultYoyoAdCallback())
        return true
    }

    /**
     * success is true exactly when the load returned an ad list.
     */
    @JvmStatic
    fun loadAd(
        activity: Activity?, adType: Int, position: Int, pageType: Int, pagePos: String?, sdkTypes: List<Int>?, extra: Any?,
        callback: AdRequestCallback?
    ) = request(position, sdkTypes) { ads, sdkInfo, error, loadTime, config ->
        callback?.onAdRequestComplete(ads != null, ads, sdkInfo, error, loadTime, pagePos, config, pageType)
    }

    /**
     * Shows on whatever activity is on top; pageType is passed as the scene.
     */
    @JvmStatic
    fun showAd(position: Int, pagePos: String?, pageType: Int, isCache: Boolean, callback: YoYoAd.Callback?): Boolean =
        show(position, ActivityUtils.getTopActivity(), pageType, callback)

    @JvmStatic
    fun showCleanAd(position: Int, config: CleanAdConfigBean?, activity: Activity?, isCache: Boolean, pageType: Int): Boolean =
        show(position, activity, pageType, null)
}
