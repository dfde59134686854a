package unnamed;

public final class CompletionAction extends JobNode<Job> {
    /**
     * Mode 0 holds a DisposableHandle and mode 1 holds a Continuation. The constructor used fixes
     * which one.
     */
    public final int mode;
    public final Object target;

    public CompletionAction(Job jobHandle, Continuation disposable) {
        super(jobHandle);
        this.mode = 1;
        this.target = disposable;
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
                return "DisposeOnCompletion[" + (DisposableHandle)this.target + ']';
            default:
                return "ResumeOnCompletion[" + ((Continuation) this.target) + ']';
        }
    }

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
