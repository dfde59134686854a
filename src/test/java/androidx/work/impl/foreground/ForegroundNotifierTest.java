/*
 * Checks that ForegroundNotifier, run with id 5 and a notification, posts it through the system
 * NotificationManager. The app is started first, a SystemForegroundService is built through
 * Robolectric's create step, and the notification manager's shadow is then asked what it holds
 * under id 5.
 */
package androidx.work.impl.foreground;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import ssl.vpn.bypasser.App;
import ssl.vpn.bypasser.AppHost;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ForegroundNotifierTest {
    @Test
    public void postsThroughServiceManager() {
        App app = AppHost.start();
        SystemForegroundService service = Robolectric.buildService(SystemForegroundService.class).create().get();
        Notification notification = new Notification.Builder(app, "update").setContentTitle("t").build();
        new ForegroundNotifier(service, 5, notification).run();
        // assertSame requires the very object passed in, not an equal one.
        assertSame(notification, shadowOf(app.getSystemService(NotificationManager.class)).getNotification(5));
    }
}
