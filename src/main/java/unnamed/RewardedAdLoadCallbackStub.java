/*
 * Receives binder transactions under the given interface descriptor. Code 1 reports a loaded ad.
 * Code 2 reports a failure using an int read from the parcel. Code 3 reports a failure using the
 * code inside a parcelled AdErrorParcel. Every other code returns false. The casts mean only a
 * RewardedAdLoadCallbackImpl instance can handle these transactions.
 */
package unnamed;

import android.os.Parcel;

/**
 * 用于加载奖励广告相关回调。
 */
public abstract class RewardedAdLoadCallbackStub extends TransactionStub
        implements RewardedAdLoadCallback {

    public RewardedAdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            ((RewardedAdLoadCallbackImpl) this).onAdLoaded();
        } else if (code == 2) {
            int errorCode = data.readInt();
            RewardedAdLoadState state = ((RewardedAdLoadCallbackImpl) this).loadState;
            state.listener.onAdFailedToLoad(state.request, errorCode);
        } else {
            if (code != 3) {
                return false;
            }
            AdErrorParcel error = ParcelUtils.readTyped(data, AdErrorParcel.CREATOR);
            RewardedAdLoadState state = ((RewardedAdLoadCallbackImpl) this).loadState;
            state.listener.onAdFailedToLoad(state.request, error.errorCode);
        }
        // Only handled codes write the no-exception marker and return true.
        reply.writeNoException();
        return true;
    }
}
