/*
 * Checks that NativeCallbackStub passes show() on to its RemoteAd and relays the remote's shown
 * and dismissed events to the ContentCallback set on it, and that getResponseInfo() reflects the
 * remote's response. A second case swaps in a remote whose every call throws RemoteException. It
 * expects show() to return normally, getResponseInfo() to give null and exactly two entries under
 * the "Ads" log tag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NativeCallbackStubTest {
  /**
   * setup() drives the Activity through its start-up lifecycle so it can serve as the live
   * activity that show() is given, which LocalRemoteAd unwraps and casts back to Activity.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  @Test
  public void showReachesTheListenerAndResponseComesFromTheRemote() throws Exception {
    LocalRemoteAd remote = new LocalRemoteAd();
    NativeCallbackStub ad = new NativeCallbackStub(remote, "unit");
    List<String> events = new ArrayList<>();
    ad.setContentCallback(
        new ContentCallback() {
          @Override
          public void onAdShown() {
            events.add("shown");
          }

          @Override
          public void onAdDismissed() {
            events.add("dismissed");
          }
        });

    ad.show(activity);

    // LocalRemoteAd calls onAdShown and then onAdDismissed synchronously inside showWithCallback,
    // so both events are recorded in this order before show returns.
    assertEquals(List.of("shown", "dismissed"), events);
    // Each LocalRemoteAd makes a random UUID id, so a match shows the response info was read from
    // this remote, not from a fixed value.
    assertEquals(remote.getResponse().getResponseId(), ad.getResponseInfo().getResponseId());
  }

  @Test
  public void remoteExceptionIsOnlyLogged() {
    RemoteAd failing =
        new RemoteAd() {
          @Override
          public RemoteResponse getResponse() throws RemoteException {
            throw new RemoteException("gone");
          }

          @Override
          public void showWithCallback(RemoteObjectWrapper activity, ContentCallbackAdapter callback)
              throws RemoteException {
            throw new RemoteException("gone");
          }
        };
    NativeCallbackStub ad = new NativeCallbackStub(failing, "unit");

    ad.show(activity);
    assertNull(ad.getResponseInfo());

    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Ads");
    // Both the show call and the response lookup reach a throwing remote method, and the test
    // expects one entry each, the first carrying the #007 message.
    assertEquals(2, logs.size());
    assertEquals("#007 Could not call remote method.", logs.get(0).msg);
  }
}
