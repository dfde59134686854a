package unnamed;

/**
 * Run when a future fails.
 */
public interface FailureCallback extends Runnable {}
