/*
 * Checks that WindowInsetsWrapper.setOnApplyWindowInsetsListener installs a listener on a plain
 * View. Dispatching platform WindowInsets must call that listener with the same view and a wrapper
 * over equal insets. The platform insets inside the wrapper the listener returns must be what
 * dispatch returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WindowInsetsWrapperTest {

  @Test
  public void insetsReachTheListenerAndItsResultIsApplied() {
    View view = new View(RuntimeEnvironment.getApplication());
    WindowInsets dispatched =
        new WindowInsets.Builder().setSystemWindowInsets(Insets.of(1, 2, 3, 4)).build();
    WindowInsets returned = new WindowInsets.Builder().build();
    WindowInsets[] received = new WindowInsets[1];
    View[] receivedView = new View[1];
    WindowInsetsWrapper.setOnApplyWindowInsetsListener(view, (v, insets) -> {
      receivedView[0] = v;
      received[0] = insets.toWindowInsets();
      return new WindowInsetsWrapper(returned);
    });

    // assertSame rather than assertEquals: the returned wrapper must be unwrapped to this very
    // object, not to an equal one.
    assertSame(returned, view.dispatchApplyWindowInsets(dispatched));
    assertSame(view, receivedView[0]);
    // Only equality is required for the received insets, not identity.
    assertEquals(dispatched, received[0]);
  }
}
