/*
 * As a Runnable it can be handed to an executor. Every run delivers the null result again, so
 * running it twice completes the callback twice.
 */
package unnamed;

/**
 * Completes the callback of an empty signal batch with a null result.
 */
public final class EmptyResultTask implements Runnable {
    public final com.google.android.gms.internal.ads.c6 callback;

    public EmptyResultTask(com.google.android.gms.internal.ads.c6 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.g(null);
    }
}
