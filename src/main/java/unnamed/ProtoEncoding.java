/*
 * Encodes any object to protobuf bytes with one shared encoder built from the generated
 * configuration.
 */
package unnamed;

import com.google.firebase.encoders.proto.ProtobufEncoder;

public abstract class ProtoEncoding {
  private static final ProtobufEncoder encoder =
      ProtobufEncoder.builder().configureWith(GeneratedProtoEncoder.CONFIG).build();

  private ProtoEncoding() {}

  /** Encodes the given value as protobuf bytes. */
  public static byte[] encode(Object value) {
    return encoder.encode(value);
  }

  public abstract EventExtension getEncoderNamespace();
}
