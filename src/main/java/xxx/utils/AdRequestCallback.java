/*
 * Base class with a no-op method; AdHelper.loadAd calls it once per request, with success true
 * when an ad list arrived.
 */
package xxx.utils;

import com.yoyo.ad.bean.SdkInfo;
import com.yoyo.ad.main.YoYoAd;

import java.util.List;

import xxx.data.CleanAdConfigBean;

public class AdRequestCallback {
    public void onAdRequestComplete(boolean success, List<YoYoAd> ads, SdkInfo sdkInfo, String errMsg, long loadTime, String pagePos,
                                    CleanAdConfigBean cleanAdConfigBean, int pageType) {
    }
}
