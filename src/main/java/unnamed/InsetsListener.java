/*
 * Callback that takes a view and insets and returns a WindowInsetsWrapper.
 */
package unnamed;

import android.view.View;

public interface InsetsListener {

  WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper insets);
}
