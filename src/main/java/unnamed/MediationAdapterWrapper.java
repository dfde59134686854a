/*
 * Wraps a mediation adapter and keeps an immersive-mode flag, which is false until set; the
 * wrapper itself never calls the adapter.
 */
package unnamed;

public final class MediationAdapterWrapper {
    public final Adapter adapter;
    public boolean immersiveMode;

    public MediationAdapterWrapper(Adapter adapter) {
        this.adapter = adapter;
    }

    public void setImmersiveMode(boolean immersiveMode) {
        this.immersiveMode = immersiveMode;
    }

    /**
     * The mediation adapter's interstitial calls.
     */
    public interface Adapter {
        /**
         * Two show calls: one takes no arguments and one takes the context wrapped.
         */
        void showInterstitial();

        void showInterstitialWithContext(ObjectWrapper context);
    }
}
