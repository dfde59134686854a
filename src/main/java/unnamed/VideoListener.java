/*
 * Declares one progress callback taking three ints and a float.
 */
package unnamed;

public interface VideoListener {
    void onProgress(int localCpuUsage, int localCpuTotal, int positionSec, float speed);
}
