/*
 * Checks JsonUtils under Robolectric. getJSONString reads a plain name as an asset and a URL over
 * HTTP, and gives null when either one fails. isNetworkAvailable follows the shadowed
 * ConnectivityManager. The HTTP test runs a JDK HttpServer on the loopback address.
 */
package brinetix.tornado.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import brinetix.tornado.style.Utils.JsonUtils;

import java.io.OutputStream;
import java.net.InetSocketAddress;

/**
 * JSON loading from assets and over HTTP, and the network check.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void readsAnAssetAndGivesNullForAMissingOne() {
        assertTrue(JsonUtils.getJSONString(activity, "data.json").contains("\"Nature\""));
        assertNull(JsonUtils.getJSONString(activity, "missing.json"));
    }

    @Test
    public void fetchesTheBodyOfA200AndNullOtherwise() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below, so the test needs no
        // fixed port.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"ok\":true}".getBytes("UTF-8");
            // Only /data.json gets a 200, and every other path gets a 404 with the same body. A
            // null result therefore shows that the status code decides the result, not the body.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/data.json") ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            assertEquals("{\"ok\":true}", JsonUtils.getJSONString(activity, base + "/data.json"));
            assertNull(JsonUtils.getJSONString(activity, base + "/missing.json"));
        } finally {
            // stop(0) closes the server at once, even when an assertion above fails.
            server.stop(0);
        }
    }

    @Test
    public void networkIsAvailableOnlyWhileOneIsConnected() {
        assertTrue(JsonUtils.isNetworkAvailable(activity));
        // Marking the default network inactive on the shadow is enough to turn the result false.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        assertFalse(JsonUtils.isNetworkAvailable(activity));
    }
}
