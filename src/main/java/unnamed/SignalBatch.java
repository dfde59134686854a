/*
 * Holds a list of pending results; the list is stored as given, not copied.
 */
package unnamed;

import java.util.List;

public final class SignalBatch {
    public final List<PendingResult> futures;

    public SignalBatch(List<PendingResult> futures) {
        this.futures = futures;
    }
}
