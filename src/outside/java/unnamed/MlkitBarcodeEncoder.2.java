/*
 * Singleton ObjectEncoder whose static block creates three field descriptors with protobuf tags 1,
 * 2 and 3, each using zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class MlkitBarcodeEncoder implements ObjectEncoder {
  /**
   * Created before the static block runs, since static initializers execute in textual order.
   */
  public static final MlkitBarcodeEncoder INSTANCE = new MlkitBarcodeEncoder();

  @Override
  public final void encode(Object obj, Object objectEncoderContext)
      throws IOException {
    EncodableBarcode barcode = (EncodableBarcode) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
    throw null;
  }

  static {
    FieldDescriptors.create(AnnotationMaps.singleton(ProtobufTag.class, new ProtobufTagImpl(1, zzfd.DEFAULT)));
    FieldDescriptors.create(AnnotationMaps.singleton(ProtobufTag.class, new ProtobufTagImpl(2, zzfd.DEFAULT)));
    FieldDescriptors.create(AnnotationMaps.singleton(ProtobufTag.class, new ProtobufTagImpl(3, zzfd.DEFAULT)));
  }
}
