/*
 * Checks that ProtoEncoding writes an EventExtension in protobuf wire format, the string field
 * first and the bytes field second.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class ProtoEncodingTest {

  @Test
  public void encodesTheFieldsInWireFormat() {
    byte[] encoded = ProtoEncoding.encode(new EventExtension("ab", new byte[] {7, 8, 9}));
    // Tag 0x0a is field 1 with wire type 2 (1<<3|2), and 0x12 is field 2 with wire type 2
    // (2<<3|2); each tag is followed by a one-byte length and then the raw bytes.
    assertArrayEquals(new byte[] {0x0a, 2, 'a', 'b', 0x12, 3, 7, 8, 9}, encoded);
  }
}
