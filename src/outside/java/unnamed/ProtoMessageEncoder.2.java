/*
 * Single shared ObjectEncoder whose static block registers three EncoderBinding entries for
 * BarcodeOptions when the class loads. The entries differ only in the ProtobufAnnotation number,
 * 1, 2 or 3, and each uses zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class ProtoMessageEncoder implements ObjectEncoder {
  /**
   * Static initializers run in textual order, so INSTANCE is created before the registrations in
   * the static block execute.
   */
  public static final ProtoMessageEncoder INSTANCE = new ProtoMessageEncoder();

  static {
    EncoderRegistry.register(
        EncoderBinding.of(
            BarcodeOptions.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
    EncoderRegistry.register(
        EncoderBinding.of(
            BarcodeOptions.class, new ProtobufAnnotation(2, zzfd.DEFAULT)));
    EncoderRegistry.register(
        EncoderBinding.of(
            BarcodeOptions.class, new ProtobufAnnotation(3, zzfd.DEFAULT)));
  }

  @Override
  public final void encode(Object object, Object object2) throws IOException {
    EncodedMessage message = (EncodedMessage) object;
    ObjectEncoderContext context = (ObjectEncoderContext) object2;
    throw null;
  }
}
