/*
 * A Runnable that carries one progress report and, when run, passes its four values unchanged to
 * the wrapper's secondary object as a VideoListener's onProgress.
 */
package unnamed;

/**
 * A progress update for the video listener of a kind 17 DelegatingWrapper.
 */
public final class HandlerUpdate implements Runnable {
    /**
     * Its secondary must be a VideoListener, or run throws ClassCastException.
     */
    public final DelegatingWrapper<?> wrapper;
    public final int localCpuUsage;
    public final int localCpuTotal;
    public final int positionSec;
    public final float speed;

    public HandlerUpdate(DelegatingWrapper<?> wrapper, int localCpuUsage, int localCpuTotal, int positionSec, float speed) {
        this.wrapper = wrapper;
        this.localCpuUsage = localCpuUsage;
        this.localCpuTotal = localCpuTotal;
        this.positionSec = positionSec;
        this.speed = speed;
    }

    @Override
    public void run() {
        ((VideoListener) this.wrapper.secondary).onProgress(this.localCpuUsage, this.localCpuTotal, this.positionSec, this.speed);
    }
}
