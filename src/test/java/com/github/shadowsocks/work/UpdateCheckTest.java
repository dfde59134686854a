/*
 * Runs the UpdateCheck worker against a local HTTP server and checks its result and notice. Before
 * each test a server on a free port serves the current body at the update path, and https URLs are
 * sent to it; run sets that body and starts the worker with a chosen attempt count through the
 * app's WorkManager configuration, blocking for the result.
 */
package com.github.shadowsocks.work;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import androidx.work.*;
import androidx.work.impl.WorkManagerImpl;
import com.sun.net.httpserver.HttpServer;
import java.net.*;
import java.util.Collections;
import java.util.UUID;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import ssl.vpn.bypasser.App;
import ssl.vpn.bypasser.AppHost;
import unnamed.DataStore;

/** The host's part: https URLs open the same path on a local server (the factory is set once per JVM). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UpdateCheckTest {
    HttpServer server;
    /**
     * Read by the server's handler on each request, so run must set it before the worker fetches.
     */
    String body;

    @Before
    public void start() throws Exception {
        AppHost.start();
        // Port 0 lets the system pick a free port; the chosen one is read back below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/shadowsocksRb/shadowsocksRb-android/master/update.json", exchange -> {
            byte[] bytes = body.getBytes("UTF-8");
            // The length is the UTF-8 byte count, not the character count, so non-ASCII bodies
            // arrive whole.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // The factory below is installed once per JVM and outlives this server, so it reads the
        // current port from this property at connection time.
        System.setProperty("update.port", String.valueOf(server.getAddress().getPort()));
        // A second setURLStreamHandlerFactory call throws an Error; putIfAbsent returns null only
        // for the first test, so only that test installs it.
        if (System.getProperties().putIfAbsent("update.handler", "set") == null)
            URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws java.io.IOException {
                    return new URL("http", "127.0.0.1", Integer.getInteger("update.port"), url.getFile()).openConnection();
                }
            });
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /** Creates and runs the worker as WorkManager does, through App's configuration. */
    ListenableWorker.Result run(String json, int runAttemptCount) throws Exception {
        body = json;
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(App.context);
        Configuration configuration = workManager.getConfiguration();
        // runAttemptCount is what the worker sees as its attempt number, which the retry test
        // varies.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), runAttemptCount, configuration.getExecutor(),
                workManager.getWorkTaskExecutor(), configuration.getWorkerFactory(), null, null);
        // get blocks until the worker's future completes.
        return configuration.getWorkerFactory().createWorkerWithDefaultFallback(App.context,
                UpdateCheck.class.getName(), parameters).startWork().get();
    }

    @Test
    public void newerVersionPostsNotice() throws Exception {
        // Set so that the notice's visibility, checked last, is public.
        DataStore.INSTANCE.getPublicStore().putBoolean("showOnLockScreen", true);
        assertEquals(ListenableWorker.Result.success(),
                run("{\"version\":419,\"title\":\"New\",\"text\":\"Get it\",\"uri\":\"https://example.org/get\"}", 0));
        Notification notice = shadowOf(App.context.getSystemService(NotificationManager.class)).getNotification(62);
        assertEquals("update", notice.getChannelId());
        assertEquals("New", notice.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Get it", notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("https://example.org/get", shadowOf(notice.contentIntent).getSavedIntent().getDataString());
        assertEquals(Notification.VISIBILITY_PUBLIC, notice.visibility);
    }

    @Test
    public void sameVersionSucceedsSilently() throws Exception {
        // 418, unlike 419 above, succeeds with no notice and needs no other fields.
        assertEquals(ListenableWorker.Result.success(), run("{\"version\":418}", 0));
        assertEquals(0, shadowOf(App.context.getSystemService(NotificationManager.class)).size());
    }

    @Test
    public void badBodyRetriesThenFails() throws Exception {
        assertEquals(ListenableWorker.Result.retry(), run("{\"version\":1}{\"version\":2}", 5));
        String noUri = "{\"version\":419,\"title\":\"t\",\"text\":\"x\"}";
        assertEquals(ListenableWorker.Result.retry(), run(noUri, 0));
        // With the line above: bad bodies retry at attempt counts 0 and 5 and fail at 6.
        assertEquals(ListenableWorker.Result.failure(), run(noUri, 6));
    }
}
