/*
 * Holds one shared encoder for BarcodeEventRecord. Its encode casts both arguments and then throws
 * a NullPointerException.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class ConfigEncoder2 implements ObjectEncoder {
	public static final ConfigEncoder2 INSTANCE = new ConfigEncoder2();

	@Override
	public final void encode(Object obj, Object obj2) throws IOException {
		BarcodeEventRecord barcodeEventRecord = (BarcodeEventRecord) obj;
		ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
		throw null;
	}

	static {
		// On class load, registers four field encoders for BarcodeEvent2, numbered 1 to 4, each
		// with zzag.DEFAULT.
		EncoderRegistry.register(EncoderConfigBuilder.build(BarcodeEvent2.class, new CodeScannerFieldEncoder(1, zzag.DEFAULT)));
		EncoderRegistry.register(EncoderConfigBuilder.build(BarcodeEvent2.class, new CodeScannerFieldEncoder(2, zzag.DEFAULT)));
		EncoderRegistry.register(EncoderConfigBuilder.build(BarcodeEvent2.class, new CodeScannerFieldEncoder(3, zzag.DEFAULT)));
		EncoderRegistry.register(EncoderConfigBuilder.build(BarcodeEvent2.class, new CodeScannerFieldEncoder(4, zzag.DEFAULT)));
	}
}
