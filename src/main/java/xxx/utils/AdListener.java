/*
 * Listener for ad loading and display. AdUtils.requestAd calls onAdLoad after each request and
 * onAdShowEnd when the shown ad is dismissed.
 */
package xxx.utils;

import com.yoyo.ad.bean.SdkInfo;
import com.yoyo.ad.main.YoYoAd;

import java.util.List;

import xxx.data.CleanAdConfigBean;

public interface AdListener {
    void onAdClick(SdkInfo info, int code, long cost, String from, CleanAdConfigBean cleanAdConfig, int sdkType);

    void onAdLoad(boolean isSuccess, List<YoYoAd> lists, SdkInfo info, String code, long cost, String loadSdkName,
                  CleanAdConfigBean adConfigBean, int sdkType);

    void onAdShowEnd(SdkInfo info, int code, CleanAdConfigBean adConfigBean, int sdkType);
}
