/*
 * Runs the app as a launcher would and prints which Application class and Activity came up.
 */
package ssl.vpn.bypasser;

import android.content.Intent;
import android.provider.Settings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;

/**
 * The host's part of starting the app (README's start command): Robolectric creates App from the
 * manifest, then the launcher intent opens MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class Start {
    @Test
    public void start() {
        // Sends Android log output to standard output so startup messages show in the test run.
        ShadowLog.stream = System.out;
        // Set before getApplication creates App, the same order AppHost uses.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("ssl.vpn.bypasser");
        // setup drives the activity through create, start and resume, the way a launch would.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        System.out.println("Started " + activity.getApplication().getClass().getName() + ", opened "
                + activity.getComponentName().getClassName());
    }
}
