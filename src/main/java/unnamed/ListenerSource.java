package unnamed;

/**
 * A listener of both ad events and ad state.
 */
public interface ListenerSource extends AdEventListener, AdStateListener {}
