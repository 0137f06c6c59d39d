/*
 * A singleton ValueEncoder for BarcodeOptions. Its class initializer registers three ProtobufField
 * bindings through EncoderRegistry, each pairing a ProtobufAnnotation with zzfd.DEFAULT and with
 * field numbers 1, 2 and 3 in that order.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class BarcodeOptionsEncoder implements ValueEncoder {
  public static final BarcodeOptionsEncoder INSTANCE;

  static {
    // INSTANCE is assigned before the three registrations run, so it is already set while they
    // execute.
    INSTANCE = new BarcodeOptionsEncoder();
    zzfd zzfd3 = zzfd.DEFAULT;
    EncoderRegistry.register(
        EncoderBinding.bind(ProtobufField.class, new ProtobufAnnotation(1, zzfd3)));
    zzfd zzfd2 = zzfd.DEFAULT;
    EncoderRegistry.register(
        EncoderBinding.bind(ProtobufField.class, new ProtobufAnnotation(2, zzfd2)));
    zzfd zzfd1 = zzfd.DEFAULT;
    EncoderRegistry.register(
        EncoderBinding.bind(ProtobufField.class, new ProtobufAnnotation(3, zzfd1)));
  }

  @Override
  public final void encode(final Object obj, final Object obj2) throws IOException {
    final BarcodeOptions barcodeOptions = (BarcodeOptions) obj;
    final EncoderContext encoderContext = (EncoderContext) obj2;
    throw null;
  }
}
