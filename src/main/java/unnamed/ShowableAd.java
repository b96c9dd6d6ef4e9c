/*
 * Contract for a full-screen ad: its response details, a listener setter, and showing over an
 * activity.
 */
package unnamed;

import android.app.Activity;

/** A full-screen ad that an app shows. */
public abstract class ShowableAd {
  public abstract ResponseDetails getResponseInfo();

  public abstract void setContentCallback(ContentCallback listener);

  public abstract void show(Activity activity);
}
