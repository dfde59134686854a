package unnamed;

public interface Listener {
    /**
     * Called with the logger that records the change.
     */
    void onChanged(EventLogger logger);
}
