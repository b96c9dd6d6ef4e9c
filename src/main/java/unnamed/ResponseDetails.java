/*
 * Copies the response id out of a RemoteResponse; the only way to create one is fromRemote, which
 * maps a null remote to null.
 */
package unnamed;

/** Details of the response an ad was loaded from. */
public final class ResponseDetails {
  private final String responseId;

  private ResponseDetails(String responseId) {
    this.responseId = responseId;
  }

  /** Null for null, else the details of the remote's response. */
  public static ResponseDetails fromRemote(RemoteResponse remote) {
    return remote == null ? null : new ResponseDetails(remote.getResponseId());
  }

  public String getResponseId() {
    return responseId;
  }
}
