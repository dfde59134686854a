package unnamed;

/**
 * A job that nodes such as CompletionAction are built with.
 */
public interface Job {}
