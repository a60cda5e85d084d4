// Stand-in for the YoYo ad SDK's loaded ad: showing it puts up a plain full-screen dialog, and closing
// that dialog is the ad's close (adDismissed).
package com.yoyo.ad.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.yoyo.ad.bean.SdkInfo;

public class YoYoAd {
    public interface Callback {
        void adShow(SdkInfo sdkInfo, int adScene, long loadTime);

        void adFail(SdkInfo sdkInfo, int adScene, long requestCount, String errorCode);

        void adDismissed(SdkInfo sdkInfo, int adScene, long expo);
    }

    private final SdkInfo sdkInfo;
    private final long loadedAt = SystemClock.uptimeMillis();

    public YoYoAd(SdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    public SdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public View getAdView(Context context) {
        TextView view = new TextView(context);
        view.setText("AD");
        return view;
    }

    public void show(Activity activity, int adScene, Callback callback) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(getAdView(activity));
        long shownAt = SystemClock.uptimeMillis();
        dialog.setOnDismissListener(d -> callback.adDismissed(sdkInfo, adScene, SystemClock.uptimeMillis() - shownAt));
        dialog.show();
        callback.adShow(sdkInfo, adScene, shownAt - loadedAt);
    }
}
