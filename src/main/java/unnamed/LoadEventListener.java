/*
 * Hears how a load ends: success, or failure with its error.
 */
package unnamed;

public interface LoadEventListener {
    void onLoaded();

    void onLoadFailed(AdErrorParcel error);
}
