/*
 * Measurement calls on sessions that are passed around as ObjectWrappers: a session is created for
 * a WebView, ad views and obstructions are registered with it, and it is started and finished. The
 * four create methods differ only in extra string arguments and in the a0 and z owner arguments.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

/**
 * The measurement service that sessions of ad views are created and tracked with.
 */
public interface MeasurementService {
    void start(ObjectWrapper session);

    void finish(ObjectWrapper session);

    void registerView(ObjectWrapper session, View view);

    void addObstruction(ObjectWrapper session, View view);

    ObjectWrapper createSession(String str, WebView webView, String str2, String str3, String str4);

    ObjectWrapper createSessionWithVersion(String str, WebView webView, String str2, String str3, String str4, String str5);

    ObjectWrapper createSessionWithOwners(String str, WebView webView, String str2, String str3, String str4, com.google.android.gms.internal.ads.a0 sessionOwner, com.google.android.gms.internal.ads.z mediaOwner, String str5);

    ObjectWrapper createSessionWithVersionAndOwners(String str, WebView webView, String str2, String str3, String str4, String str5, com.google.android.gms.internal.ads.a0 sessionOwner, com.google.android.gms.internal.ads.z mediaOwner, String str6);

    /**
     * getVersion and isAvailable take only a Context and need no session.
     */
    String getVersion(Context context);

    boolean isAvailable(Context context);
}
