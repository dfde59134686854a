/*
 * Two no-argument callbacks, one for an ad being clicked and one for the user leaving the app.
 */
package unnamed;

public interface AdEventListener {
    void onClicked();

    void onLeftApplication();
}
