/*
 * Subclasses must implement onImpression, and the class adds no state or other behaviour.
 */
package unnamed;

/**
 * The plain ad listener: it hears of impressions.
 */
public abstract class AdListenerStub {
    public abstract void onImpression();
}
