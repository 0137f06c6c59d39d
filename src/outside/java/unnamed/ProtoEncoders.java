/*
 * Singleton object encoder for code-scanner events. Its static block builds three field encoder
 * configurations for BarcodeEvent2 through EncoderRegistry.build, numbered 1, 2 and 3 and each
 * using zzag.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class ProtoEncoders implements ObjectEncoder
{
    public static final ProtoEncoders INSTANCE;
    
    static {
        // INSTANCE is assigned first, so it is already set while the registry calls in the rest of
        // the block run.
        INSTANCE = new ProtoEncoders();
        final Class<BarcodeEvent2> clazz = BarcodeEvent2.class;
        final zzag default1 = zzag.DEFAULT;
        EncoderRegistry.build(EncoderConfigBuilder.create(clazz, new CodeScannerFieldEncoder(1, default1)));
        final Class<BarcodeEvent2> clazz2 = BarcodeEvent2.class;
        final zzag default2 = zzag.DEFAULT;
        EncoderRegistry.build(EncoderConfigBuilder.create(clazz2, new CodeScannerFieldEncoder(2, default2)));
        final Class<BarcodeEvent2> clazz3 = BarcodeEvent2.class;
        final zzag default3 = zzag.DEFAULT;
        EncoderRegistry.build(EncoderConfigBuilder.create(clazz3, new CodeScannerFieldEncoder(3, default3)));
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final EmptyHolder15 holder15 = (EmptyHolder15)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        throw null;
    }
}
