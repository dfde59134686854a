/*
 * A Binder IInterface type for rewarded load callbacks that declares nothing more.
 */
package unnamed;

import android.os.IInterface;

public interface RewardedAdLoadCallback extends IInterface {}
