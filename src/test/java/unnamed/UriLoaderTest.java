/*
 * Checks UriLoader from two sides. A LoaderRegistry built for Uri to InputStream must fetch an
 * http URI from a local HttpServer and hand back the exact body, and handles() must accept only
 * the lower-case http and https schemes. The server binds to port 0 so the system picks a free
 * port, which is read back to build the URI.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.common.io.ByteStreams;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UriLoaderTest {

  @Test
  public void loadsAnHttpUriThroughTheUrlLoader() throws Exception {
    byte[] body = "served bytes".getBytes(StandardCharsets.UTF_8);
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      // The declared length equals the body size, so the response has a fixed length and the
      // client stream ends right after these bytes.
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    try {
      ResourceLoader<Uri, InputStream> loader =
          new LoaderRegistry().build(Uri.class, InputStream.class);
      Uri uri = Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + "/image?size=2");
      // A URI with a path and a query must still be handled, and the loader the registry picks
      // must be one that actually fetches it.
      assertTrue(loader.handles(uri));
      // Width and height of 10 are passed, but the raw body must come back unchanged.
      // try-with-resources closes the stream before the server stops.
      try (InputStream in = loader.buildLoadData(uri, 10, 10, new LoadOptions()).load()) {
        assertArrayEquals(body, ByteStreams.toByteArray(in));
      }
    } finally {
      // stop(0) shuts the server without a grace period, and the finally block runs it even when
      // an assertion fails, so the port is freed.
      server.stop(0);
    }
  }

  @Test
  public void handlesOnlyLowerCaseHttpAndHttps() {
    ResourceLoader<Uri, InputStream> loader = new UriLoader.UriLoaderFactory().build(new LoaderRegistry());
    assertTrue(loader.handles(Uri.parse("https://example.org/a.png")));
    assertFalse(loader.handles(Uri.parse("ftp://example.org/a.png")));
    // Scheme matching is case-sensitive: capital HTTP is rejected, as is a bare path with no
    // scheme.
    assertFalse(loader.handles(Uri.parse("HTTP://example.org/a.png")));
    assertFalse(loader.handles(Uri.parse("/sdcard/a.png")));
  }
}
