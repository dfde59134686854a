/*
 * A Runnable that calls release on the u0 it was given, on whichever thread runs it.
 */
package unnamed;

public final class ReleaseTask implements Runnable {
    public final com.google.android.gms.internal.ads.u0 player;

    public ReleaseTask(com.google.android.gms.internal.ads.u0 player) {
        this.player = player;
    }

    @Override
    public void run() {
        this.player.release();
    }
}
