/*
 * Singleton ObjectEncoder whose class loading registers the same tag-1 BarcodeOptions binding with
 * zzfd.DEFAULT as BarcodeEncoder1. encode expects a StubKey and an ObjectEncoderContext, so other
 * argument types fail with ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class BarcodeEncoder22 implements ObjectEncoder {
  public final static BarcodeEncoder22 INSTANCE = new BarcodeEncoder22();

  static {
    EncoderRegistry.register(EncoderBinding.bind(BarcodeOptions.class, new ProtobufAnnotation(1, zzfd.DEFAULT)));
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    StubKey input = (StubKey) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
