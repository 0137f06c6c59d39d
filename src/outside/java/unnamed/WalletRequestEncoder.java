/*
 * Singleton ObjectEncoder. Loading the class creates INSTANCE and registers two field
 * configurations for BarcodeEvent2, numbered 1 and 2, both using zzag.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class WalletRequestEncoder implements ObjectEncoder {
    public static final WalletRequestEncoder INSTANCE;

    static {
        WalletRequestEncoder walletRequestEncoder = new WalletRequestEncoder();
        INSTANCE = walletRequestEncoder;
        // Registration happens once, in class order, as a side effect of first touching this
        // class.
        EncoderRegistry.register(EncoderConfigBuilder.forField(BarcodeEvent2.class, new CodeScannerFieldEncoder(1, zzag.DEFAULT)));
        EncoderRegistry.register(EncoderConfigBuilder.forField(BarcodeEvent2.class, new CodeScannerFieldEncoder(2, zzag.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments must be of these types, or ClassCastException is thrown first.
        CodeScannerEvent event = (CodeScannerEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
