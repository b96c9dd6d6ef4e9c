/*
 * Checks which thread AdLoader.load delivers its callback on: the caller's thread unless both the
 * async_query and background_query flags are on, then another thread. The flags are written
 * straight into the ads preferences file under the keys the Flag constants use.
 */
package unnamed;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {
  private final Context context = RuntimeEnvironment.getApplication();

  private Thread load(AdRequest request) throws Exception {
    // The future carries the callback's thread back to the test; get fails after five seconds if
    // the callback never runs.
    CompletableFuture<Thread> thread = new CompletableFuture<>();
    AdLoader.load(
        context,
        AdFormat.BANNER,
        request,
        adLoader -> {
          // Each callback checks that the loader has no ad unit id, since load is given none.
          assertNull(adLoader.getAdUnitId());
          thread.complete(Thread.currentThread());
        });
    return thread.get(5, TimeUnit.SECONDS);
  }

  private void setFlags(boolean asyncQuery, boolean backgroundQuery) {
    // commit writes synchronously, so the values are in place before the next load.
    context.getSharedPreferences(AdsFlags.PREFERENCES, Context.MODE_PRIVATE).edit()
        .putBoolean("async_query", asyncQuery)
        .putBoolean("background_query", backgroundQuery)
        .commit();
  }

  @Test
  public void loadsDirectlyUnlessBothFlagsAreOn() throws Exception {
    // With nothing set, both flags answer their false defaults.
    assertSame(Thread.currentThread(), load(new AdRequest()));
    setFlags(true, false);
    assertSame(Thread.currentThread(), load(new AdRequest()));
    setFlags(false, true);
    assertSame(Thread.currentThread(), load(new AdRequest()));
  }

  @Test
  public void loadsInTheBackgroundWhenBothFlagsAreOn() throws Exception {
    setFlags(true, true);
    assertNotSame(Thread.currentThread(), load(new AdRequest()));
  }

  @Test
  public void acceptsANullRequestOnBothPaths() throws Exception {
    assertSame(Thread.currentThread(), load(null));
    setFlags(true, true);
    assertNotSame(Thread.currentThread(), load(null));
  }
}
