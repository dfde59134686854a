package unnamed;

/**
 * A session task waiting on the session tracker's handler.
 */
public interface PendingSessionTask extends Runnable {}
