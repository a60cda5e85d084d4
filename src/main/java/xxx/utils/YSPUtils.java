/*
 * Wraps boolean, string and timestamp preferences. Most calls use the default SPUtils store, while
 * readBoolean, getString and putString open a named private file.
 */
package xxx.utils;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;

public class YSPUtils {

    public static String getItemKey(int item) {
        // Used with item codes; for example, 74 gives item_key_74.
        return "item_key_" + item;
    }

    public static boolean getBoolean(String key) {
        return SPUtils.getInstance().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        SPUtils.getInstance().put(key, value);
    }

    public static boolean readBoolean(Context context, String file, String key, boolean defValue) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public static String getString(Context context, String key, String defValue, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value, String file) {
        // apply writes in the background, so the call returns before the file is saved.
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void recordCleanType(int cleanType) {
        // Stores the current time under clean_type_time_ followed by the type. hasRun and
        // isCleaned both treat a stored time above 0 as run.
        SPUtils.getInstance().put("clean_type_time_" + cleanType, System.currentTimeMillis());
    }

    public static boolean hasRun(int cleanType) {
        return SPUtils.getInstance().getLong("clean_type_time_" + cleanType, 0) > 0;
    }

    public static boolean isCleaned(int cleanType) {
        return hasRun(cleanType);
    }
}
