/*
 * Wraps a RemoteAd so that reading response details and showing go through remote calls. A
 * RemoteException is logged and not rethrown. A content callback is kept in a field and also
 * handed to a ContentCallbackAdapter, and show passes that adapter to the remote ad.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class NativeCallbackStub extends ShowableAd {
  private final String adUnitId;
  private final RemoteAd remoteAd;

  ContentCallback listener;
  private final ContentCallbackAdapter callbackHelper = new ContentCallbackAdapter();

  public NativeCallbackStub(RemoteAd remoteAd, String adUnitId) {
    this.remoteAd = remoteAd;
    this.adUnitId = adUnitId;
  }

  @Override
  public final ResponseDetails getResponseInfo() {
    RemoteResponse remote = null;
    try {
      remote = remoteAd.getResponse();
    } catch (RemoteException e) {
      AdLogger.logError("#007 Could not call remote method.", e);
    }

    // If the remote call failed, remote is still null and null is what fromRemote receives.
    return ResponseDetails.fromRemote(remote);
  }

  @Override
  public final void setContentCallback(ContentCallback listener) {
    this.listener = listener;
    this.callbackHelper.setCallback(listener);
  }

  @Override
  public final void show(Activity activity) {
    try {
      remoteAd.showWithCallback(RemoteObjectWrapper.wrap(activity), callbackHelper);
    } catch (RemoteException e) {
      AdLogger.logError("#007 Could not call remote method.", e);
    }
  }
}
