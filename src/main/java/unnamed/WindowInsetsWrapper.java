/*
 * Adapts the platform insets listener to InsetsListener: each dispatch wraps the view's insets,
 * passes them on, and returns the unwrapped result to the view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Wraps a view's window insets for an {@link InsetsListener}. */
public final class WindowInsetsWrapper {
  private final WindowInsets insets;

  public WindowInsetsWrapper(WindowInsets insets) {
    this.insets = insets;
  }

  public WindowInsets toWindowInsets() {
    return insets;
  }

  /** Joins the listener to the view: the view applies the insets that the listener returns. */
  public static void setOnApplyWindowInsetsListener(View view, InsetsListener listener) {
    // Replaces any listener set on the view before.
    view.setOnApplyWindowInsetsListener(
        (v, insets) -> listener.onApplyWindowInsets(v, new WindowInsetsWrapper(insets)).toWindowInsets());
  }
}
