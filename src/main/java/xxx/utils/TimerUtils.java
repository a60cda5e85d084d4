/*
 * Emits 0, 1, 2 and so on, first after initialDelay seconds and then every period seconds,
 * delivered on the main thread until disposed.
 */
package xxx.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class TimerUtils {

    public static Observable<Long> countdown(long initialDelay, long period) {
        return Observable.interval(initialDelay, period, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
