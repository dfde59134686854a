/*
 * Checks what App does on start-up and on a later start. Each test starts App through AppHost; the
 * first checks each start-up step, the second runs onCreate again after forgetting WorkManager's
 * instance and checks the work, assets and boot receiver, and the third checks that a
 * configuration change rebuilds the update channel.
 */
package ssl.vpn.bypasser;

import static org.junit.Assert.*;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.google.android.gms.ads.MobileAds;
import java.io.File;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowPendingIntent;
import unnamed.BootReceiver;
import unnamed.Core;
import unnamed.DataStore;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppTest {
    App app;

    @Before
    public void start() {
        app = AppHost.start();
    }

    List<WorkInfo> updateChecks() throws Exception {
        // get blocks on WorkManager's query future.
        return WorkManager.getInstance(Core.INSTANCE.getDeviceContext()).getWorkInfosForUniqueWork("UpdateCheck").get();
    }

    @Test
    public void startUpDoesEachStep() throws Exception {
        assertSame(app, Core.app);
        assertSame(app.getApplicationContext(), App.context);
        List<WorkInfo> checks = updateChecks();
        assertEquals(1, checks.size());
        // WorkManager tags each request with its worker's class name, so this tag shows the queued
        // worker is UpdateCheck.
        assertTrue(checks.get(0).getTags().contains("com.github.shadowsocks.work.UpdateCheck"));
        File acl = new File(Core.INSTANCE.getDeviceContext().getNoBackupFilesDir(), "bypass-lan.acl");
        assertTrue(acl.exists());
        assertEquals(Long.valueOf(Core.INSTANCE.getPackageInfo().lastUpdateTime),
                DataStore.INSTANCE.getPublicStore().getLongValue("assetUpdateTime"));
        // configureIntent is a function of the context; the shadow exposes the Intent saved inside
        // the PendingIntent.
        ShadowPendingIntent configure = shadowOf(Core.configureIntent.invoke(app));
        assertEquals(MainActivity.class.getName(), configure.getSavedIntent().getComponent().getClassName());
        assertNotNull(App.Companion.getApi());
        // Upper-case MD5 of the ANDROID_ID that AppHost sets.
        assertEquals(List.of("40B8C296D7CB3D7A17B77AB9F3AFAEAE"), MobileAds.getRequestConfiguration().getTestDeviceIds());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("update"));
    }

    @Test
    public void secondStartKeepsWorkSkipsCopiedAssetsAndEnablesBootReceiver() throws Exception {
        ComponentName receiver = new ComponentName(app, BootReceiver.class);
        PackageManager packageManager = app.getPackageManager();
        // The receiver isn't enabled after the first start, so the check after the second start
        // shows a change.
        assertNotEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packageManager.getComponentEnabledSetting(receiver));
        DataStore.INSTANCE.getPublicStore().putBoolean("noKeyguard", true);
        File acl = new File(Core.INSTANCE.getDeviceContext().getNoBackupFilesDir(), "bypass-lan.acl");
        // Deleting the copy means any second copy would show up as the file reappearing.
        assertTrue(acl.delete());
        java.util.UUID first = updateChecks().get(0).getId();

        // Clears WorkManager's statics as a new process would, while its database, and so the
        // queued work, stays.
        AppHost.newProcess();
        app.onCreate();

        // Same id: the second start kept the queued request rather than replacing it.
        assertEquals(first, updateChecks().get(0).getId());
        assertFalse(acl.exists());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packageManager.getComponentEnabledSetting(receiver));
    }

    @Test
    public void configurationChangeRecreatesUpdateChannel() {
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        notifications.deleteNotificationChannel("update");
        // The configuration passed is a copy of the current one, so the handler itself, not a real
        // change, brings the channel back.
        app.onConfigurationChanged(new Configuration(app.getResources().getConfiguration()));
        assertEquals(app.getText(R.string.update_channel), notifications.getNotificationChannel("update").getName());
    }
}
