/*
 * Shared ObjectEncoder singleton. Its class setup builds field descriptors for tags 1, 2 and 3 of
 * BarcodeEvent2, each with the default zzag encoding.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class ResultEncoder implements ObjectEncoder {
   /**
    * INSTANCE is created during class initialisation, before the static block below runs.
    */
   public static final ResultEncoder INSTANCE = new ResultEncoder();

   // Field descriptors for tags 1 to 3 are built, but their results are not kept.
   static {
      zzag intEncoding = zzag.DEFAULT;
      FieldDescriptors.create(AnnotationProperties.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(1, intEncoding)));
      intEncoding = zzag.DEFAULT;
      FieldDescriptors.create(AnnotationProperties.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(2, intEncoding)));
      intEncoding = zzag.DEFAULT;
      FieldDescriptors.create(AnnotationProperties.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(3, intEncoding)));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // value must be an EncodedRecord and context an ObjectEncoderContext, or these casts throw
      // ClassCastException.
      EncodedRecord record = (EncodedRecord) value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
      throw null;
   }
}
