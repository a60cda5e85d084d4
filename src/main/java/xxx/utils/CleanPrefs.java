/*
 * Stores clean-related timestamps and flags in a private preferences file, and checks whether
 * enough time has passed since a dialog or a given screen was last shown. All times are in
 * milliseconds. Writes use apply, so they return before they reach disk.
 */
package xxx.utils;

import android.content.Context;
import android.content.SharedPreferences;

import xxx.base.InitApp;

public class CleanPrefs {
    /**
     * 30 minutes, or 1,800,000 ms.
     */
    private static final long DIALOG_INTERVAL = 30 * 60 * 1000L;
    /**
     * 2 hours, or 7,200,000 ms.
     */
    private static final long SCREEN_INTERVAL = 2 * 60 * 60 * 1000L;
    private static final CleanPrefs INSTANCE = new CleanPrefs();

    public static CleanPrefs get() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        // The preferences are looked up on each call through the app context.
        return InitApp.getAppContext().getSharedPreferences("clean_prefs", Context.MODE_PRIVATE);
    }

    public boolean isCleanTime(long now) {
        // With no stored time, the default of 0 makes any later time pass. With last 1,000,000 and
        // now 2,500,000, the gap of 1,500,000 is below the interval and the check returns false.
        return now - prefs().getLong("last_dialog_time", 0) >= DIALOG_INTERVAL;
    }

    public void setLastDialogTime(long time) {
        prefs().edit().putLong("last_dialog_time", time).apply();
    }

    public boolean isScreenAllowed(String screen, long now) {
        // Each screen name has its own key, so screens are limited separately.
        return now - prefs().getLong("screen_" + screen, 0) >= SCREEN_INTERVAL;
    }

    public void recordScreenShown(String screen, long time) {
        prefs().edit().putLong("screen_" + screen, time).apply();
    }

    public boolean isNotificationEnabled() {
        // Defaults to true when unset.
        return prefs().getBoolean("notification_enabled", true);
    }

    public void setQuickCacheSize(long size) {
        prefs().edit().putLong("quick_cache_size", size).apply();
    }

    public void setQuickCleaning(boolean cleaning) {
        prefs().edit().putBoolean("quick_cleaning", cleaning).apply();
    }

    public void setLastQuickCleanTime(long time) {
        prefs().edit().putLong("last_quick_clean_time", time).apply();
    }
}
