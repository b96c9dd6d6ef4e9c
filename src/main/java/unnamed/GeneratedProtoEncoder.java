/*
 * Tells a Firebase encoder configuration how to write EventExtension as a protobuf message:
 * configure registers one stateless encoder, which writes the name as field 1 and the payload as
 * field 2.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

/** Registers the protobuf encoder of {@link EventExtension}. */
public final class GeneratedProtoEncoder implements Configurator {
  public static final Configurator CONFIG = new GeneratedProtoEncoder();

  private GeneratedProtoEncoder() {}

  @Override
  public void configure(EncoderConfig<?> cfg) {
    cfg.registerEncoder(EventExtension.class, EventExtensionEncoder.INSTANCE);
  }

  private static final class EventExtensionEncoder implements ObjectEncoder<EventExtension> {
    static final EventExtensionEncoder INSTANCE = new EventExtensionEncoder();

    /**
     * The names only label the fields; the AtProtobuf tags 1 and 2 are the field numbers written
     * on the wire, so changing them breaks readers of earlier output.
     */
    private static final FieldDescriptor NAME_DESCRIPTOR =
        FieldDescriptor.builder("name").withProperty(AtProtobuf.builder().tag(1).build()).build();
    private static final FieldDescriptor PAYLOAD_DESCRIPTOR =
        FieldDescriptor.builder("payload").withProperty(AtProtobuf.builder().tag(2).build()).build();

    @Override
    public void encode(EventExtension value, ObjectEncoderContext ctx) throws IOException {
      // Writes name before payload, in ascending field-number order.
      ctx.add(NAME_DESCRIPTOR, value.getName());
      ctx.add(PAYLOAD_DESCRIPTOR, value.getPayload());
    }
  }
}
