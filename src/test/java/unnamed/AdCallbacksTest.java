/*
 * Tests the ad callback plumbing with proxy listeners that record each call. AdListenerForwarder
 * is checked for the order in which one event fans out to its listeners, for handing events to a
 * delegate, and for logging a failing listener and going on; RewardedAdLoadCallbackImpl is driven
 * through Binder transactions; and ActionRunnable is run against a PlayerController with and
 * without a listener.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.internal.ads.u0;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;
import ssl.vpn.bypasser.AppHost;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AdCallbacksTest {
    /**
     * Each recorded call lands here as name.method[args], so tests compare the exact sequence.
     */
    final List<String> heard = new ArrayList<>();
    /**
     * JUnit makes a new test instance per method, so each test starts with an empty forwarder and
     * list.
     */
    final AdListenerForwarder forwarder = new AdListenerForwarder(new ListenerSink());

    // Records each call under name; with no name, throws RemoteException; "npe" throws NPE.
    <T> T callback(Class<T> type, String name) {
        // A dynamic proxy implements whichever callback interface is asked for; args is null for
        // methods without parameters, which leaves just name.method.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (name == null) throw new RemoteException("gone");
            if (name.equals("npe")) throw new NullPointerException();
            heard.add(name + "." + method.getName() + (args == null ? "" : asList(args)));
            return null;
        }));
    }

    @Test
    public void eventsReachTheCallbacksInOrder() {
        forwarder.sink.callback = () -> heard.add("sink");
        forwarder.loadListenerRef.set(callback(LoadCallback.class, "load"));
        forwarder.rewardListenerRef.set(callback(RewardCallback.class, "reward"));
        forwarder.fullScreenListenerRef.set(callback(FullScreenCallback.class, "full"));
        forwarder.appEventListenerRef.set(callback(AppEventCallback.class, "app"));
        forwarder.videoListenerRef.set(callback(VideoCallback.class, "video"));
        AdErrorParcel error = new AdErrorParcel(7);
        RewardParcel reward = new RewardParcel();
        forwarder.onLoaded();
        forwarder.onLoadFailed(error);
        forwarder.onOpened();
        forwarder.onClosed();
        forwarder.onRewarded(reward, "a", "b");
        // Traced: onLoaded reaches load then full; onLoadFailed gives load both the error and its
        // code 7, then full the code; onOpened adds reward.onVideoStarted after the two opened
        // calls; onClosed runs the sink before the listeners; onRewarded gives app and video the
        // two strings too, while reward and full get only the reward.
        assertEquals(asList("load.onLoaded", "full.onLoaded",
                "load.onLoadFailedWithError[" + error + "]", "load.onLoadFailed[7]", "full.onLoadFailed[7]",
                "reward.onOpened", "full.onOpened", "reward.onVideoStarted",
                "sink", "reward.onClosed", "full.onClosed",
                "reward.onRewarded[" + reward + "]", "app.onRewarded[" + reward + ", a, b]",
                "full.onRewarded[" + reward + "]", "video.onRewarded[" + reward + ", a, b]"), heard);
    }

    @Test
    public void onlyTheDelegateHearsOnceSet() {
        AdListenerForwarder delegate = new AdListenerForwarder(new ListenerSink());
        forwarder.fullScreenListenerRef.set(callback(FullScreenCallback.class, "own"));
        delegate.fullScreenListenerRef.set(callback(FullScreenCallback.class, "delegate"));
        forwarder.setDelegate(delegate);
        forwarder.onLoaded();
        forwarder.onLoadFailed(new AdErrorParcel(1));
        // The forwarder's own full-screen listener hears nothing once a delegate is set.
        assertEquals(asList("delegate.onLoaded", "delegate.onLoadFailed[1]"), heard);
    }

    @Test
    public void aRemoteExceptionIsLoggedAndTheNextCallbackRuns() {
        forwarder.loadListenerRef.set(callback(LoadCallback.class, null));
        forwarder.fullScreenListenerRef.set(callback(FullScreenCallback.class, "full"));
        forwarder.onLoaded();
        forwarder.onLoadFailed(new AdErrorParcel(2));
        forwarder.loadListenerRef.set(callback(LoadCallback.class, "npe"));
        forwarder.onLoadFailed(new AdErrorParcel(3));
        assertEquals(asList("full.onLoaded", "full.onLoadFailed[2]", "full.onLoadFailed[3]"), heard);
        // Three RemoteException logs: one from onLoaded and two from onLoadFailed(2), whose load
        // listener gets both failure forms. The NullPointerException run adds none with that
        // throwable, yet full still hears code 3.
        assertEquals(3, ShadowLog.getLogsForTag(AdLog.TAG).stream()
                .filter(log -> log.msg.equals("#007 Could not call remote method.") && log.throwable instanceof RemoteException).count());
    }

    /**
     * Writes the stub's interface token, then the arguments; readException rethrows anything the
     * stub wrote into the reply, and is skipped when the code went unhandled.
     */
    boolean transact(RewardedAdLoadCallbackStub stub, int code, Consumer<Parcel> arguments) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
        arguments.accept(data);
        boolean answered = stub.transact(code, data, reply, 0);
        if (answered) reply.readException();
        return answered;
    }

    @Test
    public void transactionCodesReachLoadedOrTheListenersFailure() throws RemoteException {
        AppHost.start(); // a reply's writeNoException reads the application
        RewardedAdLoadCallbackStub stub = new RewardedAdLoadCallbackImpl(new RewardedAdLoadState(new RewardedAdLoadListener() {
            @Override public void onAdLoaded(Object request) { heard.add("loaded " + request); }
            @Override public void onAdFailedToLoad(Object request, int errorCode) { heard.add(request + " failed " + errorCode); }
        }, "request"));
        // Code 1 reports loaded, 2 reads an int code, 3 reads an AdErrorParcel whose code 9 is
        // passed on; code 4 is not handled and reaches nobody.
        assertTrue(transact(stub, 1, data -> {}));
        assertTrue(transact(stub, 2, data -> data.writeInt(5)));
        assertTrue(transact(stub, 3, data -> data.writeTypedObject(new AdErrorParcel(9), 0)));
        assertFalse(transact(stub, 4, data -> data.writeInt(5)));
        assertEquals(asList("loaded request", "request failed 5", "request failed 9"), heard);
    }

    @Test
    public void eachPlayerActionRunsOnlyWithAListener() {
        u0 player = new u0() {
            @Override public void e() { heard.add("e"); }
            @Override public void f() { heard.add("f"); }
            @Override public void release() { heard.add("release"); }
        };
        player.j = new u0.Ticker() {
            @Override public void b() { heard.add("b"); }
        };
        PlayerController controller = new PlayerController();
        // With no listener none of the three kinds does anything; with one, kinds 0, 1 and 2 call
        // e, f and the ticker's b in that order.
        for (int kind = 0; kind < 3; kind++) new ActionRunnable(controller, kind).run();
        controller.listener = player;
        for (int kind = 0; kind < 3; kind++) new ActionRunnable(controller, kind).run();
        assertEquals(asList("e", "f", "b"), heard);
        // release only appears after the main looper runs, so it is posted there instead of being
        // called at once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList("e", "f", "b", "release"), heard);
    }
}
