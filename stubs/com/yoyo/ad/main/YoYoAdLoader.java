// Stand-in for the YoYo ad SDK's request: it has no ad (no fill) unless a test's own call gives one
// with fill(position); like the SDK it answers later on the main thread.
package com.yoyo.ad.main;

import android.os.Handler;
import android.os.Looper;

import com.yoyo.ad.bean.SdkInfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class YoYoAdLoader {
    public interface Listener {
        void onLoad(List<YoYoAd> ads, SdkInfo sdkInfo, String error);
    }

    static final long ANSWER_DELAY_MS = 500;
    private static final Set<Integer> FILLS = new HashSet<>();

    public static synchronized void fill(int position) {
        FILLS.add(position);
    }

    public static void load(int position, int sdkType, Listener listener) {
        SdkInfo sdkInfo = new SdkInfo(sdkType);
        boolean filled;
        synchronized (YoYoAdLoader.class) {
            filled = FILLS.remove(position);
        }
        List<YoYoAd> ads = filled ? Collections.singletonList(new YoYoAd(sdkInfo)) : null;
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> listener.onLoad(ads, sdkInfo, filled ? null : "no fill"), ANSWER_DELAY_MS);
    }
}
