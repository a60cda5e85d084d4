// Stand-in for the maker's common library (com.yy.common.utils): logging to logcat.
package com.yy.common.utils;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void i(String tag, String... msgs) {
        Log.i(tag, String.join(" ", msgs));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
