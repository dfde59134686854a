/*
 * Callbacks for an ad opening, closing, or failing to show with an error.
 */
package unnamed;

public interface ShowEventListener {
    void onOpened();

    void onClosed();

    void onShowFailed(AdErrorParcel error);
}
