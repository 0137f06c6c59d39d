/*
 * Singleton encoder for code scanner events. Loading the class registers six descriptors for
 * BarcodeEvent2 that differ only in tag and share zzag.DEFAULT. encode casts both arguments and
 * then throws a NullPointerException, so nothing is ever written through it.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class DefaultCodeScannerEncoder implements ObjectEncoder {
    /**
     * Created before the static block runs, since static initializers execute in textual order.
     */
    public static final DefaultCodeScannerEncoder INSTANCE = new DefaultCodeScannerEncoder();

    // Registers the field descriptors with tags 1 to 6.
    static {
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(1, zzag.DEFAULT)));
        
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(2, zzag.DEFAULT)));
        
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(3, zzag.DEFAULT)));
        
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(4, zzag.DEFAULT)));
        
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(5, zzag.DEFAULT)));
        
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(6, zzag.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value of another type fails here with ClassCastException before it reaches the throw.
        CodeScannerEvent codeScannerEvent = (CodeScannerEvent) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
