/*
 * Singleton message encoder that, as the class loads, registers four field encoder configurations
 * for BarcodeEvent2, numbered 1 through 4, each with the default setting.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class ProtoMessageEncoder2 implements MessageEncoder {
    /**
     * INSTANCE is created before the static block runs, because static initializers execute in
     * source order.
     */
    public static final ProtoMessageEncoder2 INSTANCE = new ProtoMessageEncoder2();

    static {
        zzag zzagVar = zzag.DEFAULT;
        // Each registration pairs BarcodeEvent2 with one field number, in order from 1 to 4.
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(1, zzagVar)));
        zzag zzagVar2 = zzag.DEFAULT;
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(2, zzagVar2)));
        zzag zzagVar3 = zzag.DEFAULT;
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(3, zzagVar3)));
        zzag zzagVar4 = zzag.DEFAULT;
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(4, zzagVar4)));
    }

    @Override // unnamed.MessageEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        HashingStub hashingStub = (HashingStub) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
