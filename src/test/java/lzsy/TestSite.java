package lzsy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowWebView;

/**
 * The tests' own copy of the site: stubs/site served on a loopback port that it picks, where a
 * test may replace a page or make it answer 404. start() points ApiContent at it, so it must run
 * before ApiContent is first used.
 */
public class TestSite {
    /** Path to the page a test serves instead; an empty page answers 404. */
    public static final Map<String, String> replaced = new ConcurrentHashMap<>();
    /** While set, the site is slow and then down: each request waits for it, then answers 404. */
    public static volatile CountDownLatch down;
    private static HttpServer server;

    public static synchronized void start() throws Exception {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            CountDownLatch slow = down;
            try {
                if (slow != null) slow.await();
            } catch (InterruptedException e) {
                throw new java.io.InterruptedIOException();
            }
            File file = new File("stubs/site" + path);
            if (file.isDirectory()) file = new File(file, "index.html");
            byte[] body = slow != null ? new byte[0] : replaced.containsKey(path) ? replaced.get(path).getBytes(StandardCharsets.UTF_8)
                    : file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(body.length == 0 ? 404 : 200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("lzsy.host", "http://localhost:" + server.getAddress().getPort() + "/");
    }

    /** Runs the main looper until the WebView got a page or was hidden for the error view. */
    public static ShadowWebView.LoadDataWithBaseURL page(WebView web) throws InterruptedException {
        idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null || web.getVisibility() != android.view.View.VISIBLE);
        return shadowOf(web).getLastLoadDataWithBaseURL();
    }

    /** Runs the main looper until done holds or 15 s have passed; tells whether it holds. */
    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.nanoTime() + 15_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }
}
