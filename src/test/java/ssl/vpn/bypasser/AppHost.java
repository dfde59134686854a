/*
 * start writes ANDROID_ID, clears WorkManager's statics and only then calls getApplication, which
 * under lazy loading is what creates App, so App's startup sees both. newProcess is also called on
 * its own before re-running onCreate.
 */
package ssl.vpn.bypasser;

import android.provider.Settings;
import androidx.work.impl.WorkManagerImpl;
import java.lang.reflect.Field;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part for tests: one process per test, so WorkManager's process-wide instance from an
 * earlier test is dropped and ANDROID_ID is set before Robolectric creates App (tests run with
 * {@code @LazyApplication(ON)}).
 */
public final class AppHost {
    public static App start() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef");
        newProcess();
        return (App) RuntimeEnvironment.getApplication();
    }

    /** Forgets WorkManager's instance, as a new process would; its database stays. */
    public static void newProcess() {
        try {
            for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
                Field field = WorkManagerImpl.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test at once instead of leaving the old instance in place.
            throw new AssertionError(e);
        }
    }
}
