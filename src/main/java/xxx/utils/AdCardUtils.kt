/*
 * Reads a stored card position for an ad and notice type, and fills a container with the loaded
 * ad's view after a request.
 */
package xxx.utils

import android.app.Activity
import android.view.ViewGroup
import com.blankj.utilcode.util.SPUtils

object AdCardUtils {
    /**
     * Returned when no position is stored under the key.
     */
    const val DEFAULT_CARD_POSITION = 176

    @JvmStatic
    fun getAdPosition(adType: Int, noticeType: String?) =
        SPUtils.getInstance().getInt("ad_card_${adType}_$noticeType", DEFAULT_CARD_POSITION)

    @JvmStatic
    fun showAdCard(activity: Activity?, position: Int, container: ViewGroup?, isResult: Boolean) =
        AdHelper.request(position, null) { _, _, _, _, _ ->
            val ad = AdHelper.take(position) ?: return@request
            // When no ad is held for the position after the request, the container is left
            // unchanged.
            container?.removeAllViews()
            container?.addView(ad.getAdView(container.context))
        }
}
