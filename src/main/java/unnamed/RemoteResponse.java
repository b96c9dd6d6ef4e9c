/*
 * Immutable holder of the response id, read by ResponseDetails.fromRemote.
 */
package unnamed;

/** The remote ad's response. */
public final class RemoteResponse {
  private final String responseId;

  public RemoteResponse(String responseId) {
    this.responseId = responseId;
  }

  public String getResponseId() {
    return responseId;
  }
}
