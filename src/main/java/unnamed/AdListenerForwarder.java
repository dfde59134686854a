/*
 * Fans ad lifecycle events out to listener slots held in AtomicReferences, so slots can be filled
 * or replaced from other threads while events arrive. Every event first checks delegate: when it
 * is set, the whole event is handed to that forwarder and nothing local runs, so a chain of
 * forwarders ends at the first one with no delegate. Direct listener calls catch RemoteException
 * and NullPointerException and only log them, so one failing listener does not stop the next. The
 * other events go through AtomicRefs.ifPresent with small dispatch objects built from the event's
 * arguments.
 */
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class AdListenerForwarder extends AdListenerStub implements LoadEventListener, ShowEventListener, AdEventListener, RewardEventListener, com.google.android.gms.internal.ads.j1, Delegatable {
    /**
     * Each slot is read with get() when an event arrives, so a listener stored after construction
     * still receives later events, and an empty slot just skips that listener.
     */
    public final AtomicReference<AdListenerStub> adListenerRef = new AtomicReference<>();
    public final AtomicReference<LoadCallback> loadListenerRef = new AtomicReference<>();
    public final AtomicReference<RewardCallback> rewardListenerRef = new AtomicReference<>();
    public final AtomicReference<FullScreenCallback> fullScreenListenerRef = new AtomicReference<>();
    public final AtomicReference<AppEventCallback> appEventListenerRef = new AtomicReference<>();
    public final AtomicReference<VideoCallback> videoListenerRef = new AtomicReference<>();
    public final AtomicReference<PaidEventCallback> paidEventListenerRef = new AtomicReference<>();
    /**
     * Plain field written by setDelegate; when non-null it receives every event in place of this
     * instance's own slots.
     */
    public AdListenerForwarder delegate = null;
    /**
     * Supplies the callback that onClosed notifies before any listener slot.
     */
    public final ListenerSink sink;

    public AdListenerForwarder(ListenerSink sink) {
        this.sink = sink;
    }

    @Override
    public final void onLoadFailed(AdErrorParcel error) {
        // Delegation is checked first so a chained forwarder gets the error untouched and this
        // instance dispatches nothing itself.
        AdListenerForwarder nextForwarder = this.delegate;
        if (nextForwarder != null) {
            nextForwarder.onLoadFailed(error);
            return;
        }
        // The code is read once so every dispatch sees the same value: the load listener receives
        // one dispatch carrying the whole error and one carrying only its code, then the
        // full-screen listener receives the code alone.
        final int code = error.errorCode;
        AtomicRefs.ifPresent(this.loadListenerRef, new ErrorDispatch(error, 3));
        AtomicRefs.ifPresent(this.loadListenerRef, new CodeDispatch(code, 5));
        AtomicRefs.ifPresent(this.fullScreenListenerRef, new CodeDispatch(code, 6));
    }

    @Override
    public final void onClicked() {
        // Clicks reach only the full-screen slot.
        AdListenerForwarder nextForwarder = this.delegate;
        if (nextForwarder != null) {
            nextForwarder.onClicked();
        } else {
            FullScreenCallback callback = this.fullScreenListenerRef.get();
            if (callback != null) {
                try {
                    callback.onClicked();
                } catch (RemoteException e) {
                    AdLog.logWarning("#007 Could not call remote method.", e);
                } catch (NullPointerException e2) {
                    AdLog.logWarningCause("NullPointerException occurs when invoking a method from a delegating listener.", e2);
                }
            }
        }
    }

    @Override
    public final void onShowFailed(AdErrorParcel error) {
        AdListenerForwarder nextForwarder = this.delegate;
        if (nextForwarder != null) {
            nextForwarder.onShowFailed(error);
            return;
        }
        // Both dispatches go to the reward slot, one after the other, each built from the same
        // error.
        AtomicRefs.ifPresent(this.rewardListenerRef, new ShowErrorDispatch(error, 3));
        AtomicRefs.ifPresent(this.rewardListenerRef, new ShowErrorForward(error, 3));
    }

    @Override
    public final void onOpened() {
        AdListenerForwarder nextForwarder = this.delegate;
        if (nextForwarder != null) {
            nextForwarder.onOpened();
            return;
        }
        // The reward listener is told first, then the full-screen listener; each call has its own
        // try, so a logged failure in one does not skip the others.
        RewardCallback rewardCallback = this.rewardListenerRef.get();
        if (rewardCallback != null) {
            try {
                rewardCallback.onOpened();
            } catch (RemoteException e) {
                AdLog.logWarning("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                AdLog.logWarningCause("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
        FullScreenCallback fullScreenCallback = this.fullScreenListenerRef.get();
        if (fullScreenCallback != null) {
            try {
                fullScreenCallback.onOpened();
            } catch (RemoteException e) {
                AdLog.logWarning("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                AdLog.logWarningCause("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
        // The reward slot is read again rather than reusing rewardCallback, so the same listener
        // normally gets onOpened and then onVideoStarted; a listener stored between the two reads
        // gets only the second call.
        RewardCallback videoCallback = this.rewardListenerRef.get();
        if (videoCallback != null) {
            try {
                videoCallback.onVideoStarted();
            } catch (RemoteException e) {
                AdLog.logWarning("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                AdLog.logWarningCause("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
    }

    @Override
    public final void setDelegate(Delegatable delegatable) {
        // The cast makes any Delegatable that is not an AdListenerForwarder throw
        // ClassCastException; passing null clears delegation so events are handled locally again.
        this.delegate = (AdListenerForwarder) delegatable;
    }

    @Override
    public final void onLeftApplication() {
        AdListenerForwarder nextForwarder = this.delegate;
        if (nextForwarder != null) {
            nextForwarder.onLeftApplication();
        } else {
            // Leaving the application is reported only to the full-screen slot.
            FullScreenCallback callback = this.fullScreenListenerRef.get();
            if (callback != null) {
                try {
                    callback.onLeftApplication();
                } catch (RemoteException e) {
                    AdLog.logWarning("#007 Could not call remote method.", e);
                } catch (NullPointerException e2) {
                    AdLog.logWarningCause("NullPointerException occurs when invoking a method from a delegating listener.", e2);
                }
            }
        }
    }

    @Override
    public final void onVideoCompleted() {
        AdListenerForwarder nextForwarder = this.delegate;
        if (nextForwarder != null) {
            nextForwarder.onVideoCompleted();
        } else {
            // Video completion is reported only to the full-screen slot.
            FullScreenCallback callback = this.fullScreenListenerRef.get();
            if (callback != null) {
                try {
                    callback.onVideoCompleted();
                } catch (RemoteException e) {
                    AdLog.logWarning("#007 Could not call remote method.", e);
                } catch (NullPointerException e2) {
                    AdLog.logWarningCause("NullPointerException occurs when invoking a method from a delegating listener.", e2);
                }
            }
        }
    }

    @Override
    public final void onClosed() {
        AdListenerForwarder nextForwarder = this.delegate;
        if (nextForwarder != null) {
            nextForwarder.onClosed();
        } else {
            // The sink callback runs first and has no catch, so an exception from it propagates
            // and the reward and full-screen listeners are not called.
            EventCallback eventCallback = this.sink.callback;
            if (eventCallback != null) {
                eventCallback.onEvent();
            }
            // After the sink, the reward listener is closed before the full-screen listener, each
            // guarded separately.
            RewardCallback rewardCallback = this.rewardListenerRef.get();
            if (rewardCallback != null) {
                try {
                    rewardCallback.onClosed();
                } catch (RemoteException e) {
                    AdLog.logWarning("#007 Could not call remote method.", e);
                } catch (NullPointerException e2) {
                    AdLog.logWarningCause("NullPointerException occurs when invoking a method from a delegating listener.", e2);
                }
            }
            FullScreenCallback fullScreenCallback = this.fullScreenListenerRef.get();
            if (fullScreenCallback != null) {
                try {
                    fullScreenCallback.onClosed();
                } catch (RemoteException e) {
                    AdLog.logWarning("#007 Could not call remote method.", e);
                } catch (NullPointerException e2) {
                    AdLog.logWarningCause("NullPointerException occurs when invoking a method from a delegating listener.", e2);
                }
            }
        }
    }

    @Override
    public final void k(com.google.android.gms.internal.ads.q8 paidEvent) {
        AdListenerForwarder nextForwarder = this.delegate;
        if (nextForwarder != null) {
            nextForwarder.k(paidEvent);
        } else {
            // Paid events go only to their own slot, passed through unchanged.
            PaidEventCallback paidEventCallback = this.paidEventListenerRef.get();
            if (paidEventCallback != null) {
                try {
                    paidEventCallback.onPaidEvent(paidEvent);
                } catch (RemoteException e) {
                    AdLog.logWarning("#007 Could not call remote method.", e);
                } catch (NullPointerException e2) {
                    AdLog.logWarningCause("NullPointerException occurs when invoking a method from a delegating listener.", e2);
                }
            }
        }
    }

    @Override
    public final void onImpression() {
        AdListenerForwarder nextForwarder = this.delegate;
        if (nextForwarder != null) {
            nextForwarder.onImpression();
        } else {
            // The method reference calls onImpression on the stored stub only when the slot holds
            // one.
            AtomicRefs.ifPresent(this.adListenerRef, AdListenerStub::onImpression);
        }
    }

    @Override
    public final void onRewarded(final RewardParcel reward, final String str, final String str2) {
        AdListenerForwarder nextForwarder = this.delegate;
        if (nextForwarder != null) {
            nextForwarder.onRewarded(reward, str, str2);
        } else {
            // One reward fans out to four slots in this order; the app-event and video slots also
            // receive both strings.
            AtomicRefs.ifPresent(this.rewardListenerRef, new RewardDispatch(reward));
            AtomicRefs.ifPresent(this.appEventListenerRef, new RewardEventDispatch(reward, str, str2, 1));
            AtomicRefs.ifPresent(this.fullScreenListenerRef, new ListenerCallback(reward));
            AtomicRefs.ifPresent(this.videoListenerRef, new VideoRewardDispatch(reward, str, str2, 1));
        }
    }

    @Override
    public final void onLoaded() {
        AdListenerForwarder nextForwarder = this.delegate;
        if (nextForwarder != null) {
            nextForwarder.onLoaded();
        } else {
            // The load listener is notified before the full-screen listener; each has its own try,
            // so a logged failure in the first still lets the second run.
            LoadCallback loadCallback = this.loadListenerRef.get();
            if (loadCallback != null) {
                try {
                    loadCallback.onLoaded();
                } catch (RemoteException e) {
                    AdLog.logWarning("#007 Could not call remote method.", e);
                } catch (NullPointerException e2) {
                    AdLog.logWarningCause("NullPointerException occurs when invoking a method from a delegating listener.", e2);
                }
            }
            FullScreenCallback fullScreenCallback = this.fullScreenListenerRef.get();
            if (fullScreenCallback != null) {
                try {
                    fullScreenCallback.onLoaded();
                } catch (RemoteException e) {
                    AdLog.logWarning("#007 Could not call remote method.", e);
                } catch (NullPointerException e2) {
                    AdLog.logWarningCause("NullPointerException occurs when invoking a method from a delegating listener.", e2);
                }
            }
        }
    }
}
