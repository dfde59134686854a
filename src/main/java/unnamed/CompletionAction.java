/*
 * Completion handler tied to a job that, depending on which constructor built it, either disposes
 * a handle or resumes a continuation with Unit once the job completes.
 */
package unnamed;

public final class CompletionAction extends JobNode<Job> {
    /**
     * 0 when target is a DisposableHandle, 1 when it is a Continuation; onCompletion and toString
     * pick their cast and label by it.
     */
    public final int mode;
    public final Object target;

    public CompletionAction(Job jobHandle, Continuation continuation) {
        super(jobHandle);
        this.mode = 1;
        this.target = continuation;
    }

    public CompletionAction(Job jobHandle, DisposableHandle disposableHandle) {
        super(jobHandle);
        this.mode = 0;
        this.target = disposableHandle;
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                return "DisposeOnCompletion[" + this.target + ']';
            default:
                return "ResumeOnCompletion[" + this.target + ']';
        }
    }

    /**
     * The throwable is ignored, so disposal or resumption happens the same way whether or not the
     * job failed.
     */
    @Override
    public void onCompletion(Throwable th) {
        switch(this.mode) {
            case 0:
                ((DisposableHandle)this.target).dispose();
                return;
            default:
                ((Continuation)this.target).resume(Unit.INSTANCE);
        }
    }

    @Override
    public Object invoke(Object o) {
        switch (mode) {
            case 0:
                onCompletion((Throwable) o);
                return Unit.INSTANCE;
            default:
                onCompletion((Throwable) o);
                return Unit.INSTANCE;
        }
    }


}
