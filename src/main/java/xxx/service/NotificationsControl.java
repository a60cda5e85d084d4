/*
 * Builds one ongoing, low-importance notification for a service, creating its channel first on API
 * 26 and later. The callback receives the id and notification and decides whether the notification
 * is posted here; onSuccess runs afterward in either case.
 */
package xxx.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dalrevex.clearmaster.R;

import xxx.utils.NotificationUtils;

public class NotificationsControl {
    private static final String CHANNEL_ID = "mindclean_channel";
    /**
     * A fixed id, so each post replaces the previous notification.
     */
    private static final int NOTIFICATION_ID = 1;

    public static void show(Service service, NotificationUtils.NotificationCallback callback) {
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists with the same id does not add a second
            // channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    service.getString(R.string.clean_notification_channel), NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(service, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_menu_delete)
                .setContentTitle(service.getString(R.string.app_name))
                .setContentText(service.getString(R.string.clean_notification_text))
                .setOngoing(true)
                .build();
        // A false return skips posting from this method.
        if (callback.onNotificationReady(NOTIFICATION_ID, notification)) {
            manager.notify(NOTIFICATION_ID, notification);
        }
        // Runs whether or not the notification was posted.
        callback.onSuccess();
    }
}
