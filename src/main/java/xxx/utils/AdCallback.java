/*
 * Base class with empty methods, so a subclass overrides only what it needs.
 * AdUtils.showInteraction calls onAdFail and then onAdLoaded when loading fails, and only
 * onAdLoaded when it succeeds. onAdClosed runs when the ad shown for that position is dismissed.
 */
package xxx.utils;

import com.yoyo.ad.bean.SdkInfo;
import com.yoyo.ad.main.YoYoAd;

import java.util.List;

import xxx.data.CleanAdConfigBean;

public class AdCallback {
    public void onAdFail(SdkInfo sdkInfo, int code, long time, String errorMessage, CleanAdConfigBean cleanAdConfigBean, int from) {
    }

    public void onAdLoaded(boolean hasAd, List<YoYoAd> ads, SdkInfo sdkInfo, String requestId, long time, String message,
                           CleanAdConfigBean cleanAdConfigBean, int from) {
    }

    public void onAdClosed(SdkInfo sdkInfo, int code, CleanAdConfigBean cleanAdConfigBean, int position) {
    }
}
