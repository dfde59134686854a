/*
 * Tests the forms of DelegatingWrapper, each picked by the constructor's arguments, with proxy
 * callbacks that record their calls. Covered are flag-driven routing between two measurement
 * services, a cached settings lookup backed by a fake content provider, showing an interstitial by
 * adapter version, a mediation failure, a batch of signals, stored values, video progress and a
 * future with a counter.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.*;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.measurement.internal.d_2;
import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import ssl.vpn.bypasser.AppHost;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DelegatingWrapperTest {
    final List<Object> heard = new ArrayList<>();
    /**
     * The flags live in a shared singleton, so a test that sets one for a single step removes it
     * after, as with RESET_ON_CANCEL.
     */
    final Map<Object, Object> flags = ClientSingletons.instance.flagStore.flags;
    Object[] lastArgs;

    // Records each call as name.method[args]; the name "fail" throws instead.
    <T> T rec(Class<T> type, String name) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            if (name.equals("fail")) throw new IllegalStateException("broken");
            // Keeps the last call's arguments so a test can check an argument's identity, not just
            // its text.
            lastArgs = a;
            heard.add(name + "." + m.getName() + (a == null ? "" : asList(a)));
            return null;
        }));
    }

    @Test
    public void measurementFollowsTheFlag() {
        DelegatingWrapper<?> w = new DelegatingWrapper<>(rec(MeasurementService.class, "primary"), rec(MeasurementService.class, "fallback"));
        flags.put(FlagDefinitions.PRIMARY_DELEGATE_ENABLED, true);
        w.createSession("v", null, "data", "html", "owner");
        flags.put(FlagDefinitions.PRIMARY_DELEGATE_ENABLED, false);
        w.createSessionWithVersion("v", null, "data", "html", "owner", "p");
        w.start(null);
        // With the flag on, createSession goes to primary; with it off, the next calls go to
        // fallback. Either way the arguments arrive changed: data as an empty string and html as
        // javascript.
        assertEquals(asList("primary.createSession[v, null, , javascript, owner]",
                "fallback.createSessionWithVersion[v, null, , javascript, owner, p]", "fallback.start[null]"), heard);
        d_2 service = new d_2();
        service.o().y.b(true);
        flags.put(FlagDefinitions.RESET_ON_CANCEL, false);
        new DelegatingWrapper<>(new SessionTracker(new Handler(Looper.getMainLooper()), service)).perform();
        flags.remove(FlagDefinitions.RESET_ON_CANCEL);
        // With RESET_ON_CANCEL off, perform leaves the value that was set to true unchanged.
        assertTrue(service.o().y.value);
    }

    /**
     * A fake provider that answers a key lookup with its value, or an empty cursor when the key is
     * absent, and counts each query.
     */
    public static class Gservices extends ContentProvider {
        final Map<String, String> values = new HashMap<>();
        int queries;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            queries++;
            MatrixCursor cursor = new MatrixCursor(new String[]{"key", "value"});
            if (values.containsKey(args[0])) cursor.addRow(new Object[]{args[0], values.get(args[0])});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues row) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues row, String where, String[] args) { return 0; }
    }

    @Test
    public void fetchCachesUntilInvalidated() {
        Context context = AppHost.start();
        // Registered under the cache's authority so its lookups reach this provider.
        Gservices provider = Robolectric.setupContentProvider(Gservices.class, GservicesCache.CONTENT_URI.getAuthority());
        DelegatingWrapper<?> key = new DelegatingWrapper<>(new g_2(context), "k"), absent = new DelegatingWrapper<>(new g_2(context), "a");
        provider.values.put("k", "v");
        assertEquals("v", key.fetch());
        provider.values.put("k", "w");
        assertEquals("v", key.fetch());
        assertNull(absent.fetch());
        assertNull(absent.fetch());
        // Two queries for four fetches: one for k and one for a, so the second fetch of each,
        // including the absent key's null, came from the cache.
        assertEquals(2, provider.queries);
        context.getContentResolver().notifyChange(GservicesCache.CONTENT_URI, null);
        assertEquals("w", key.fetch());
        // notifyChange on the cache's URI clears it, so the next fetch queries again and sees w.
        assertEquals(3, provider.queries);
    }

    DelegatingWrapper<?> shower(int version, String adapter) {
        return new DelegatingWrapper<>(new InterstitialLoader(new VersionInfo(version)),
                new AdapterHolder(new MediationAdapterWrapper(rec(MediationAdapterWrapper.Adapter.class, adapter))));
    }

    @Test
    public void showByVersionAndFailure() throws Exception {
        // Minimum version 5: the version 4 adapter gets showInterstitial with no arguments, the
        // version 5 one gets showInterstitialWithContext with the context wrapped.
        flags.put(FlagDefinitions.INTERSTITIAL_CONTEXT_MIN_VERSION, 5);
        Context context = new ContextWrapper(null);
        shower(4, "old").show(true, context);
        shower(5, "new").show(false, context);
        assertEquals(asList("old.showInterstitial", "new.showInterstitialWithContext" + asList(lastArgs)), heard);
        assertSame(context, ((WrappedObject<?>) lastArgs[0]).value);
        ShowException e = assertThrows(ShowException.class, () -> shower(4, "fail").show(false, context));
        // An adapter failure surfaces as ShowException with the adapter's exception as cause.
        assertEquals("broken", e.getCause().getMessage());
    }

    @Test
    public void mediationFailureReachesAllThreeForms() {
        new DelegatingWrapper<>(new AdapterContext("adapter"), rec(MediationCallback.class, "m")).reportError(new AdErrorInfo(3, "no fill", "ads"));
        assertTrue(heard.get(0).toString().startsWith("m.onFailureWithError[unnamed.AdErrorParcel"));
        // Only the class name is compared for the parcel form; the message and code forms then get
        // code 3, without the domain.
        assertEquals(asList("m.onFailureWithMessage[3, no fill]", "m.onFailureWithCode[3]"), heard.subList(1, 3));
    }

    @Test
    public void signalChain() {
        // Runnable::run makes the collector call back on the calling thread, so results are there
        // when g returns.
        SignalCollector collector = new SignalCollector(Runnable::run);
        c6 callback = rec(c6.class, "cb");
        r0<Object> failed = new r0<>();
        failed.c(new Exception("lost"));
        new DelegatingWrapper<>(collector, callback).g(new SignalBatch(asList(f_2.h("a"), failed, f_2.h("b"))));
        // Signals reach the callback in batch order: values through g, the failed one's exception
        // through k, after which the collector is finished.
        assertEquals(asList("cb.g[a]", "cb.k[java.lang.Exception: lost]", "cb.g[b]"), heard);
        assertTrue(collector.finished);
        heard.clear();
        new DelegatingWrapper<>(new SignalCollector(Runnable::run), callback).g(new SignalBatch(new ArrayList<>()));
        // An empty batch still yields one g call, with null.
        assertEquals(asList("cb.g[null]"), heard);
    }

    @Test
    public void storedValuesPassOn() {
        a4 source = new a4() {};
        Exception cause = new Exception();
        Bundle params = new Bundle();
        new DelegatingWrapper<>(new AdFailureNotice(source, "tag"), cause).accept((FailureListener) (s, tag, th) -> heard.addAll(asList(s, tag, th)));
        new DelegatingWrapper<>("purchase", params).onChanged((origin, name, bundle) -> heard.addAll(asList(origin, name, bundle)));
        // The failure notice hands on its source, tag and cause; the string and Bundle reach
        // onChanged as name and bundle, with am as origin.
        assertEquals(asList(source, "tag", cause, "am", "purchase", params), heard);
    }

    @Test
    public void progressIsPostedOnTheHandler() {
        new DelegatingWrapper<>(new Handler(Looper.getMainLooper()), rec(VideoListener.class, "video")).postProgress(1, 2, 3, 4f);
        // Nothing runs until the main looper is idled, so postProgress only posts to the handler.
        assertTrue(heard.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList("video.onProgress[1, 2, 3, 4.0]"), heard);
    }

    @Test
    public void futureAndCounter() throws Exception {
        DelegatingWrapper<String> w = new DelegatingWrapper<>(1);
        w.attachListener(value -> heard.add("success"), () -> heard.add("failure"));
        w.reportFailure();
        // Waiting on an empty task on the same executor lets the failure listener run before the
        // check.
        AdExecutors.defaultExecutor.submit(() -> {}).get();
        assertEquals(asList("failure"), heard);
        assertEquals(1, w.getCounter());
        // With 1 the counter reads 1 after the failure; a fresh wrapper made with 2 reads 0.
        assertEquals(0, new DelegatingWrapper<>(2).getCounter());
    }
}
