// Stand-in for the ad service's remote ad, which is not rebuilt here: it answers a response with
// an id it makes, and shows by reporting shown, then dismissed.
package unnamed;

import android.app.Activity;

import java.util.UUID;

public final class LocalRemoteAd implements RemoteAd {
  private final RemoteResponse response = new RemoteResponse(UUID.randomUUID().toString());

  @Override
  public RemoteResponse getResponse() {
    return response;
  }

  @Override
  public void showWithCallback(RemoteObjectWrapper activity, ContentCallbackAdapter callback) {
    // Takes out the activity the ad is shown over.
    Activity.class.cast(activity.unwrap());
    callback.onAdShown();
    callback.onAdDismissed();
  }
}
