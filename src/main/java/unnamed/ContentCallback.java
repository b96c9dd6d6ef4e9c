/*
 * Has one method per full-screen ad event, called by ContentCallbackAdapter.
 */
package unnamed;

/** Listens to a full-screen ad's events. */
public interface ContentCallback {
  void onAdShown();

  void onAdDismissed();
}
