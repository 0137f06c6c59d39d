/*
 * An encoder for scan log events, with one shared instance. Loading the class registers an encoder
 * configuration for BarcodeEvent2, built with a field encoder created from 1 and zzag.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class ScanEventEncoder implements ValueEncoder {
	public static final ScanEventEncoder INSTANCE = new ScanEventEncoder();

	@Override
	public final void encode(Object event, Object encoder) throws IOException {
		ScanLogEvent obj = (ScanLogEvent) event;
		EncoderContext encoder2 = (EncoderContext) encoder;
		throw null;
	}

	static {
		// Runs once when the class is initialized, for example on first access to INSTANCE, so
		// registration happens before any use of that instance.
		Class<BarcodeEvent2> eventClass = BarcodeEvent2.class;
		zzag defaultValue = zzag.DEFAULT;
		EncoderRegistry.register(EncoderConfigBuilder.build(eventClass, new CodeScannerFieldEncoder(1, defaultValue)));
	}
}
