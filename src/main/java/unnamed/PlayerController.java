/*
 * Holds one mutable listener field, which is null until it is assigned.
 */
package unnamed;

public final class PlayerController {
    public com.google.android.gms.internal.ads.t0 listener;
}
