/*
 * Encoder for ScannerLogEvent exposed as a shared INSTANCE. Class initialization registers two
 * field configurations for BarcodeEvent2, numbered 1 and 2, with EncoderRegistry.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

/**
 * Encodes a {@link ScannerLogEvent}.
 */
public final class ProtoEncoder9 implements EventEncoder {

  public static final ProtoEncoder9 INSTANCE = new ProtoEncoder9();

  static {
    EncoderConfigBuilder first = EncoderConfigBuilder.of(BarcodeEvent2.class,
            new CodeScannerFieldEncoder(1, zzag.DEFAULT));
    EncoderRegistry.register(first);
    EncoderConfigBuilder second = EncoderConfigBuilder.of(BarcodeEvent2.class,
            new CodeScannerFieldEncoder(2, zzag.DEFAULT));
    EncoderRegistry.register(second);
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    ScannerLogEvent event = (ScannerLogEvent) obj;
    EncodingContext context = (EncodingContext) obj2;
    throw null;
  }
}
