/*
 * Holds at most one listener, replaced by each setCallback call; passing null stops delivery,
 * since each event checks for null before forwarding.
 */
package unnamed;

/** Forwards the remote ad's events to the callback set last; with none set, nothing happens. */
public final class ContentCallbackAdapter {
  private ContentCallback callback;

  public void setCallback(ContentCallback callback) {
    this.callback = callback;
  }

  public void onAdShown() {
    if (callback != null) {
      callback.onAdShown();
    }
  }

  public void onAdDismissed() {
    if (callback != null) {
      callback.onAdDismissed();
    }
  }
}
