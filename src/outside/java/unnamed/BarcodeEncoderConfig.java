/*
 * Registers five field encoders for the code-scanner proto tag type when the class loads, then
 * exposes one shared INSTANCE as an ObjectEncoder. Its encode method casts both arguments and then
 * throws a NullPointerException through throw null, so it never returns normally.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class BarcodeEncoderConfig implements ObjectEncoder {
   public static final BarcodeEncoderConfig INSTANCE = new BarcodeEncoderConfig();

   static {
      // Field numbers 1, 2, 4, 5 and 6 are registered here, each with the DEFAULT setting; no
      // encoder is registered for number 3.
      EncoderRegistry.register(EncoderConfigBuilder.create(CodeScannerProtoTag.class, new CodeScannerFieldEncoder(1, zzag.DEFAULT)));
      EncoderRegistry.register(EncoderConfigBuilder.create(CodeScannerProtoTag.class, new CodeScannerFieldEncoder(2, zzag.DEFAULT)));
      EncoderRegistry.register(EncoderConfigBuilder.create(CodeScannerProtoTag.class, new CodeScannerFieldEncoder(4, zzag.DEFAULT)));
      EncoderRegistry.register(EncoderConfigBuilder.create(CodeScannerProtoTag.class, new CodeScannerFieldEncoder(5, zzag.DEFAULT)));
      EncoderRegistry.register(EncoderConfigBuilder.create(CodeScannerProtoTag.class, new CodeScannerFieldEncoder(6, zzag.DEFAULT)));
   }

   @Override
   public final void encode(Object obj, Object objectEncoderContext) throws IOException {
      // A ClassCastException from either cast is raised before the throw below is reached.
      BarcodeEvent2 barcodeEvent = (BarcodeEvent2)obj;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)objectEncoderContext;
      throw null;
   }
}
