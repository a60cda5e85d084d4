package xxx.utils;

import android.app.Notification;

public class NotificationUtils {

    public interface NotificationCallback {
        /** Returns true when the notification should also be posted as it is. */
        boolean onNotificationReady(int notificationId, Notification notification);

        void onSuccess();
    }
}
