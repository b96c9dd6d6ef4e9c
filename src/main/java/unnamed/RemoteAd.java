/*
 * Both calls may throw RemoteException: reading the response, and showing with a wrapped activity
 * and a callback adapter.
 */
package unnamed;

import android.os.RemoteException;

/** The remote ad that a {@link NativeCallbackStub} shows. */
public interface RemoteAd {
  RemoteResponse getResponse() throws RemoteException;

  void showWithCallback(RemoteObjectWrapper activity, ContentCallbackAdapter callback)
      throws RemoteException;
}
