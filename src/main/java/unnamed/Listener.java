package unnamed;

public interface Listener {
    /**
     * Called with the handle of the flag that changed.
     */
    void onChanged(EventLogger phenotypeFlag);
}
