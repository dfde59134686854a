/*
 * Runnable that, when run, posts its fixed notification under its fixed id through the given
 * service's notification manager, so each run reposts the same notification.
 */
package androidx.work.impl.foreground;

import android.app.Notification;

public class ForegroundNotifier implements Runnable {

    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;

    public ForegroundNotifier(SystemForegroundService service, int notificationId, Notification notification) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
    }

    @Override
    public void run() {
        this.service.mNotificationManager.notify(this.notificationId, this.notification);
    }
}
