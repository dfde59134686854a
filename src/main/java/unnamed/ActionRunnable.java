/*
 * Runs one of three actions on the listener of a PlayerController, picked by the kind fixed at
 * construction; each action reads the listener once and does nothing when it is null.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final PlayerController owner;

    /**
     * Every branch stores the discriminator unchanged as kind, so any int is accepted and values
     * other than 0 and 1 all select the default action in run.
     */
    public ActionRunnable(PlayerController owner, int discriminator) {
        switch (discriminator) {
            case 0:
                this.kind = 0;
                this.owner = owner;
                break;
            case 1:
                this.kind = 1;
                this.owner = owner;
                break;
            default:
                this.kind = discriminator;
                this.owner = owner;
                break;
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Copying the listener into a local means the null check and the call use the same
                // reference even if the owner's field changes in between.
                com.google.android.gms.internal.ads.t0 listener = this.owner.listener;
                if (listener != null) {
                    ((com.google.android.gms.internal.ads.u0) listener).e();
                    break;
                }
                break;
            case 1:
                com.google.android.gms.internal.ads.t0 listener2 = this.owner.listener;
                if (listener2 != null) {
                    ((com.google.android.gms.internal.ads.u0) listener2).f();
                    break;
                }
                break;
            default:
                com.google.android.gms.internal.ads.t0 listener3 = this.owner.listener;
                if (listener3 != null) {
                    com.google.android.gms.internal.ads.u0 player = (com.google.android.gms.internal.ads.u0) listener3;
                    player.j.b();
                    com.google.android.gms.ads.internal.util.g_2.i.post(new ReleaseTask(player));
                    break;
                }
                break;
        }
    }
}
