/*
 * Holds one config object, set once at construction, and has no behavior.
 */
package unnamed;

public final class InterstitialLoader {
    // A VersionInfo.
    public final Object config;

    public InterstitialLoader(Object config) {
        this.config = config;
    }
}
