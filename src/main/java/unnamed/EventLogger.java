/*
 * Logs an event given its origin, its name and a Bundle of parameters.
 */
package unnamed;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String origin, String name, Bundle params);
}
