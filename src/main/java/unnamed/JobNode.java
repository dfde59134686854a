/*
 * An abstract node tied to one job for its whole life; subclasses supply both completion hooks.
 */
package unnamed;

/**
 * A node built with its job; the job invokes it with the completion cause (null when it finished
 * normally).
 */
public abstract class JobNode<J extends Job> {
    public final J job;

    public JobNode(J job) {
        this.job = job;
    }

    public abstract void onCompletion(Throwable cause);

    public abstract Object invoke(Object cause);
}
