/*
 * Reports true when notifications for this app are turned off, checked with the application
 * context.
 */
package xxx.utils;

import androidx.core.app.NotificationManagerCompat;

import xxx.base.InitApp;

public class ForegroundUtils {

    public static boolean isNotificationHidden() {
        return !NotificationManagerCompat.from(InitApp.getAppContext()).areNotificationsEnabled();
    }
}
