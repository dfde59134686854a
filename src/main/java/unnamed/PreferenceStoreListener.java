/*
 * Told which key changed and in which PreferenceStore it changed.
 */
package unnamed;

public interface PreferenceStoreListener {
    void onPreferenceChanged(PreferenceStore store, String key);
}
