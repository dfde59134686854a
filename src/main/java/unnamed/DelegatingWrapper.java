/*
 * One class that plays many unrelated roles, each chosen by the constructor used: every
 * constructor records a kind code and stores what that role needs in primary and secondary. Each
 * method casts those two fields to the types it expects, so a method must only be called on an
 * instance built for its role, otherwise the cast throws ClassCastException. Methods shared by
 * several roles switch on kind. The MeasurementService methods forward to whichever of two
 * services selectDelegate picks from a flag, and fetch reads values through the static
 * GservicesCache shared by all instances.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

@Deprecated
public class DelegatingWrapper<T> implements com.google.android.gms.ads.mediation.b_2, Listener, InstanceProvider, com.google.android.gms.internal.ads.c6, MeasurementService,
        InterstitialShower, ListenerAction, ErrorReporter, ValueSource {
    // Selects which of the merged roles this instance plays.
    public final int kind;
    /**
     * Left null by the SessionTracker constructor; perform's default branch checks for that before
     * use.
     */
    public Object primary;
    public final Object secondary;

    public DelegatingWrapper(int discriminator) {
        this.kind = discriminator;
        // Every value except 2 builds a future with a zero counter and registers ListenerCallback
        // on it at once; 2 builds a concurrent map instead. The early return keeps the final
        // secondary assigned exactly once.
        if (discriminator != 2) {
            this.primary = new com.google.android.gms.internal.ads.r0<>();
            this.secondary = new AtomicInteger(0);
            com.google.android.gms.internal.ads.r0 future = (com.google.android.gms.internal.ads.r0) this.primary;
            future.b(new FutureCallbackRunner(future, new ListenerCallback(this)), AdExecutors.defaultExecutor);
            return;
        }
        this.primary = new ConcurrentHashMap();
        this.secondary = new AtomicInteger(0);
    }

    public DelegatingWrapper(Handler handler, VideoListener listener) {
        this.kind = 17;
        // Rejects a null handler at construction instead of when postProgress first posts to it.
        Objects.requireNonNull(handler);
        this.primary = handler;
        this.secondary = listener;
    }

    public DelegatingWrapper(InterstitialLoader loader, AdapterHolder holder) {
        this.kind = 13;
        this.primary = loader;
        this.secondary = holder;
    }

    public DelegatingWrapper(AdapterContext adapterContext, MediationCallback callback) {
        this.kind = 4;
        // Here secondary holds the adapter context and primary the callback, the reverse of the
        // parameter order; reportError reads them that way.
        this.secondary = adapterContext;
        this.primary = callback;
    }

    public DelegatingWrapper(com.google.android.gms.internal.measurement.g_2 source, String key) {
        this.kind = 18;
        this.primary = source;
        this.secondary = key;
    }

    public DelegatingWrapper(MeasurementService primaryService, MeasurementService fallbackService) {
        this.kind = 12;
        this.primary = primaryService;
        this.secondary = fallbackService;
    }

    public DelegatingWrapper(InterstitialShower shower, com.google.android.gms.internal.ads.x0 target) {
        this.kind = 10;
        this.primary = shower;
        this.secondary = target;
    }

    public DelegatingWrapper(String name, Bundle params) {
        this.kind = 6;
        this.primary = name;
        this.secondary = params;
    }

    public DelegatingWrapper(String first, String second) {
        this.kind = 3;
        this.primary = first;
        this.secondary = second;
    }

    public DelegatingWrapper(String name, RequestPayload payload) {
        this.kind = 11;
        this.primary = name;
        this.secondary = payload;
    }

    public DelegatingWrapper(Map first, Map second) {
        this.kind = 8;
        this.primary = first;
        this.secondary = second;
    }

    public DelegatingWrapper(SignalCollector collector, com.google.android.gms.internal.ads.c6 callback) {
        this.kind = 9;
        // As with kind 4 the fields are swapped: secondary is the collector and primary the
        // callback, which g and k rely on.
        this.secondary = collector;
        this.primary = callback;
    }

    public DelegatingWrapper(NativeCallback nativeCallback, MediationCallback callback) {
        this.kind = 5;
        this.primary = nativeCallback;
        this.secondary = callback;
    }

    public DelegatingWrapper(SessionTracker tracker) {
        this.kind = 19;
        // Only secondary is set; primary stays null, which perform's default branch tolerates.
        this.secondary = tracker;
    }

    public DelegatingWrapper(UpstreamSource source) {
        // Shares kind 16 with the DownstreamSink constructor; the two differ only in which field
        // is null.
        this.kind = 16;
        this.primary = source;
        this.secondary = null;
    }

    public DelegatingWrapper(RewardedLoader loader, com.google.android.gms.internal.ads.j error) {
        this.kind = 14;
        this.primary = loader;
        this.secondary = error;
    }

    public DelegatingWrapper(ComponentGraph graph, InstanceProvider provider) {
        this.kind = 7;
        this.primary = graph;
        this.secondary = provider;
    }

    public DelegatingWrapper(AdFailureNotice notice, Throwable cause) {
        this.kind = 15;
        this.primary = notice;
        this.secondary = cause;
    }

    public DelegatingWrapper(DownstreamSink sink) {
        this.kind = 16;
        this.primary = null;
        this.secondary = sink;
    }

    @Override
    public void start(ObjectWrapper iObjectWrapper) {
        selectDelegate().start(iObjectWrapper);
    }

    @Override
    public void finish(ObjectWrapper iObjectWrapper) {
        selectDelegate().finish(iObjectWrapper);
    }

    @Override
    public void registerView(ObjectWrapper iObjectWrapper, View view) {
        selectDelegate().registerView(iObjectWrapper, view);
    }

    @Override
    public void addObstruction(ObjectWrapper iObjectWrapper, View view) {
        selectDelegate().addObstruction(iObjectWrapper, view);
    }

    @Override
    public ObjectWrapper createSessionWithOwners(String str, WebView webView, String str2, String str3, String str4, com.google.android.gms.internal.ads.a0 sessionOwner, com.google.android.gms.internal.ads.z mediaOwner, String str5) {
        // The second and third string arguments are ignored: every createSession variant passes an
        // empty string and "javascript" in their place and forwards the rest unchanged.
        return selectDelegate().createSessionWithOwners(str, webView, "", "javascript", str4, sessionOwner, mediaOwner, str5);
    }

    @Override
    public ObjectWrapper createSessionWithVersionAndOwners(String str, WebView webView, String str2, String str3, String str4, String str5, com.google.android.gms.internal.ads.a0 sessionOwner, com.google.android.gms.internal.ads.z mediaOwner, String str6) {
        return selectDelegate().createSessionWithVersionAndOwners(str, webView, "", "javascript", str4, str5, sessionOwner, mediaOwner, str6);
    }

    public MeasurementService selectDelegate() {
        // The flag is read on every call, so each forwarded method follows its current value; true
        // picks primary, false secondary, and both must be MeasurementService as the two-service
        // constructor stores them.
        return (MeasurementService) (ClientSingletons.instance.flagStore.get(FlagDefinitions.PRIMARY_DELEGATE_ENABLED) ? this.primary : this.secondary);
    }

    @Override
    public ObjectWrapper createSession(String str, WebView webView, String str2, String str3, String str4) {
        return selectDelegate().createSession(str, webView, "", "javascript", str4);
    }

    @Override
    public void accept(Object obj) {
        // Built by the AdFailureNotice constructor; the listener receives the notice's source and
        // tag together with the stored cause.
        AdFailureNotice notice = (AdFailureNotice) this.primary;
        Throwable th = (Throwable) this.secondary;
        ((FailureListener) obj).onFailure((com.google.android.gms.internal.ads.a4) notice.source, notice.tag, th);
    }

    @Override
    public String getVersion(Context context) {
        return selectDelegate().getVersion(context);
    }

    public Set<ListenerPair<AdEventListener>> createEventListenerSet(ListenerSource source) {
        // Uses no instance fields; the source is paired with the default executor in an immutable
        // one-element set, so callers cannot add further listeners to it.
        return Collections.singleton(new ListenerPair<>(source, AdExecutors.defaultExecutor));
    }

    @Override
    public ObjectWrapper createSessionWithVersion(String str, WebView webView, String str2, String str3, String str4, String str5) {
        return selectDelegate().createSessionWithVersion(str, webView, "", "javascript", str4, str5);
    }

    public void postProgress(int localCpuUsage, int localCpuTotal, int positionSec, float speed) {
        ((Handler) this.primary).post(new HandlerUpdate(this, localCpuUsage, localCpuTotal, positionSec, speed));
    }

    @Override
    public boolean isAvailable(Context context) {
        return selectDelegate().isAvailable(context);
    }

    @Deprecated
    public void attachListener(SuccessCallback<T> callback, FailureCallback runnable) {
        // Only meaningful for instances from the int constructor with a value other than 2, where
        // primary holds the future; the success and failure callbacks are combined in one adapter
        // run on the default executor.
        com.google.android.gms.internal.ads.r0 future = (com.google.android.gms.internal.ads.r0) this.primary;
        future.g.b(new FutureCallbackRunner(future, new CallbackAdapter(callback, runnable)), AdExecutors.defaultExecutor);
    }

    public Set<ListenerPair<AdStateListener>> createSingletonSet(ListenerSource source) {
        return Collections.singleton(new ListenerPair<>(source, AdExecutors.defaultExecutor));
    }

    @Override
    public void g(Object obj) {
        switch (this.kind) {
            case 9:
                SignalBatch batch = (SignalBatch) obj;
                SignalCollector collector = (SignalCollector) this.secondary;
                List<PendingResult> list = batch.futures;
                com.google.android.gms.internal.ads.c6 callback = (com.google.android.gms.internal.ads.c6) this.primary;
                // A null or empty list short-circuits: EmptyResultTask runs on the collector's
                // executor and no chain is built.
                if (list == null || list.isEmpty()) {
                    collector.executor.execute(new EmptyResultTask(callback));
                    return;
                }
                // The chain is seeded from a null value and rebuilt once per pending result, each
                // round nesting the previous chain with an ErrorFallback and a ChainStep for the
                // next result, all on the collector's executor; for a list of three results the
                // loop wraps three times, and CompletionTask is attached to the final, outermost
                // chain.
                PendingResult chain = com.google.android.gms.internal.ads.f_2.h(null);
                for (PendingResult next : list) {
                    chain = com.google.android.gms.internal.ads.f_2.v(com.google.android.gms.internal.ads.f_2.s(chain, Throwable.class, new ErrorFallback(callback), collector.executor), new ChainStep(collector, callback, next), collector.executor);
                }
                chain.b(new FutureCallbackRunner(chain, new CompletionTask(collector, callback)), collector.executor);
                return;
            default:
                ((com.google.android.gms.internal.ads.x0) obj).W0((String) this.primary, (RequestPayload) this.secondary);
                return;
        }
    }

    @Override
    public void show(boolean z, Context context) throws ShowException {
        InterstitialLoader loader = (InterstitialLoader) this.primary;
        AdapterHolder holder = (AdapterHolder) this.secondary;
        Objects.requireNonNull(loader);
        try {
            ((MediationAdapterWrapper) holder.adapter).setImmersiveMode(z);
            // Adapters whose build version is below the flag's minimum are shown without a
            // context; for example with version 5 and a minimum of 6 showInterstitial runs, while
            // version 6 or more uses showInterstitialWithContext with the wrapped context.
            int version = ((VersionInfo) loader.config).buildVersion;
            if (version < ClientSingletons.instance.flagStore.get(FlagDefinitions.INTERSTITIAL_CONTEXT_MIN_VERSION)) {
                MediationAdapterWrapper wrapper = (MediationAdapterWrapper) holder.adapter;
                Objects.requireNonNull(wrapper);
                try {
                    wrapper.adapter.showInterstitial();
                } catch (Throwable e) {
                    // Any Throwable from the adapter, runtime errors included, becomes an
                    // AdapterException, which the outer catch logs and rethrows as ShowException
                    // carrying the adapter's original exception as cause.
                    throw new AdapterException(e);
                }
            } else {
                MediationAdapterWrapper wrapper = (MediationAdapterWrapper) holder.adapter;
                Objects.requireNonNull(wrapper);
                try {
                    wrapper.adapter.showInterstitialWithContext(new WrappedObject<>(context));
                } catch (Throwable e) {
                    throw new AdapterException(e);
                }
            }
            return;
        } catch (AdapterException e) {
            AdLog.logError("Cannot show interstitial.");
            throw new ShowException(e.getCause());
        }
    }

    @Override
    public void reportError(AdErrorInfo error) {
        switch (this.kind) {
            case 4:
                try {
                    String canonicalName = ((AdapterContext) this.secondary).adapter.getClass().getCanonicalName();
                    String message = error.message;
                    String domain = error.domain;
                    int length = String.valueOf(canonicalName).length() + 85 + String.valueOf(message).length()
                            + String.valueOf(domain).length();
                    new StringBuilder(length);
                    AdLog.isLoggable(Log.DEBUG);
                    // The three failure callbacks run in this order; a RemoteException from any of
                    // them skips the rest and is only logged.
                    MediationCallback callback = (MediationCallback) this.primary;
                    callback.onFailureWithError(error.toParcel());
                    callback.onFailureWithMessage(error.code, error.message);
                    callback.onFailureWithCode(error.code);
                } catch (RemoteException e) {
                    AdLog.logErrorCause("", e);
                }
                return;
            default:
                // Kind 5 reports the failure once, as a parcel, to the native callback.
                try {
                    ((NativeCallback) this.primary).onFailure(error.toParcel());
                } catch (RemoteException e) {
                    AdLog.logErrorCause("", e);
                }
                return;
        }
    }

    @Deprecated
    public void reportFailure() {
        ((com.google.android.gms.internal.ads.r0) this.primary).c(new Exception());
    }

    @Override
    public void k(Throwable th) {
        switch (this.kind) {
            case 9:
                ((com.google.android.gms.internal.ads.c6) this.primary).k(th);
                SignalCollector.finish((SignalCollector) this.secondary);
                return;
            default:
                return;
        }
    }

    @Override
    public void onChanged(EventLogger logger) {
        // Kind 6 logs the stored name and bundle with a fixed first argument.
        logger.logEvent("am", (String) this.primary, (Bundle) this.secondary);
    }

    @Deprecated
    public int getCounter() {
        // Reads the counter the int constructor creates; instances from other constructors fail
        // this cast.
        return ((AtomicInteger) this.secondary).get();
    }

    // Serves the value from the in-memory cache when possible, otherwise queries the content provider.
    @Override
    public Object fetch() {
        com.google.android.gms.internal.measurement.g_2 source = (com.google.android.gms.internal.measurement.g_2) this.primary;
        String key = (String) this.secondary;
        ContentResolver contentResolver = source.a.getContentResolver();
        Object version;
        String result;
        // All instances share one cache, so every read and reset happens under the class lock; the
        // content query further down runs outside it.
        synchronized (GservicesCache.class) {
            // First use creates the map and a fresh version token and registers an observer on the
            // content URI and its descendants.
            if (GservicesCache.cache == null) {
                GservicesCache.invalidated.set(false);
                GservicesCache.cache = new HashMap<>();
                GservicesCache.version = new Object();
                contentResolver.registerContentObserver(GservicesCache.CONTENT_URI, true, new CacheInvalidationObserver());
            } else if (GservicesCache.invalidated.getAndSet(false)) {
                GservicesCache.cache.clear();
                GservicesCache.booleanCache.clear();
                GservicesCache.integerCache.clear();
                GservicesCache.longCache.clear();
                GservicesCache.floatCache.clear();
                GservicesCache.version = new Object();
            }
            // The token is captured under the lock and handed to putIfCurrent after the unlocked
            // query.
            version = GservicesCache.version;
            boolean containsKey = GservicesCache.cache.containsKey(key);
            result = null;
            // A key already present returns its cached value without a query, including a cached
            // null for a key that had no row.
            if (containsKey) {
                String cached = GservicesCache.cache.get(key);
                if (cached != null) {
                    result = cached;
                }
                return result;
            }
        }
        // The key is the only selection argument; a null cursor leaves result null and caches
        // nothing.
        Cursor query = contentResolver.query(GservicesCache.CONTENT_URI, null, null, new String[]{key}, null);
        if (query != null) {
            try {
                if (!query.moveToFirst()) {
                    // A missing row still caches null, so later calls for this key skip the query.
                    GservicesCache.putIfCurrent(version, key, null);
                } else {
                    // Column 1 of the first row holds the value.
                    String value = query.getString(1);
                    if (value != null && value.equals(null)) {
                        value = null;
                    }
                    GservicesCache.putIfCurrent(version, key, value);
                    if (value != null) {
                        result = value;
                    }
                }
            } finally {
                // The cursor is closed even when caching throws.
                query.close();
            }
        }
        return result;
    }

    @Override
    public ProvidedInstance provide() {
        ComponentGraph graph = (ComponentGraph) this.primary;
        InstanceProvider provider = (InstanceProvider) this.secondary;
        // provider.provide() runs on every call, so each result is a new ComponentImpl around a
        // freshly provided instance and the graph's modules.
        return new ComponentImpl(graph.baseModule, provider.provide(), graph.sharedModule, graph.extraModule, graph, new GraphProvider(graph));
    }

    @Override
    public void perform() {
        switch (this.kind) {
            case 14:
                ((AdListenerProxy) ((RewardedLoader) this.primary).listener).onAdFailed((com.google.android.gms.internal.ads.j) this.secondary);
                return;
            default:
                SessionTracker tracker = (SessionTracker) this.secondary;
                // The default branch serves kind 19: the tracker's state is verified before
                // anything else.
                tracker.verifyState();
                PendingSessionTask task = (PendingSessionTask) this.primary;
                // Only a stored task is removed from the handler; with the SessionTracker
                // constructor primary is null and this is skipped.
                if (task != null) {
                    tracker.handler.removeCallbacks(task);
                }
                if (tracker.service.m.w(null, FlagDefinitions.RESET_ON_CANCEL)) {
                    tracker.service.o().y.b(false);
                    return;
                }
                return;
        }
    }
}
