// Stand-in for the YoYo ad SDK's no-op YoYoAd.Callback, to override only what a caller needs.
package com.yoyo.ad.main;

import com.yoyo.ad.bean.SdkInfo;

public class DefaultYoyoAdCallback implements YoYoAd.Callback {
    @Override
    public void adShow(SdkInfo sdkInfo, int adScene, long loadTime) {
    }

    @Override
    public void adFail(SdkInfo sdkInfo, int adScene, long requestCount, String errorCode) {
    }

    @Override
    public void adDismissed(SdkInfo sdkInfo, int adScene, long expo) {
    }
}
