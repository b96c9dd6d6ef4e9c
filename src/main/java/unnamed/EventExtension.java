/*
 * Holds a name and a payload that GeneratedProtoEncoder writes field by field; the payload array
 * is stored and returned as given, not copied.
 */
package unnamed;

/** An event's extension message: a name (tag 1) and a payload (tag 2). */
public final class EventExtension {
  private final String name;
  private final byte[] payload;

  public EventExtension(String name, byte[] payload) {
    this.name = name;
    this.payload = payload;
  }

  public String getName() {
    return name;
  }

  public byte[] getPayload() {
    return payload;
  }
}
