/*
 * Singleton ObjectEncoder for EqualityStub2 values written to an ObjectEncoderContext. Its static
 * initializer runs once, when the class is initialized, for example on the first read of INSTANCE,
 * and registers seven BarcodeEventMessage configurations with EncoderRegistry.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class VisionLogEncoder implements ObjectEncoder {
    /**
     * Shared instance; the class has no instance fields, so it holds no per-call state.
     */
    public static final VisionLogEncoder INSTANCE = new VisionLogEncoder();

    static {
        // Field numbers 1 through 7 each get their own EncoderConfigCommon with zzah.DEFAULT,
        // registered in ascending order.
        zzah zzahVar = zzah.DEFAULT;
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(1, zzahVar)));
        zzah zzahVar2 = zzah.DEFAULT;
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(2, zzahVar2)));
        zzah zzahVar3 = zzah.DEFAULT;
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(3, zzahVar3)));
        zzah zzahVar4 = zzah.DEFAULT;
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(4, zzahVar4)));
        zzah zzahVar5 = zzah.DEFAULT;
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(5, zzahVar5)));
        zzah zzahVar6 = zzah.DEFAULT;
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(6, zzahVar6)));
        zzah zzahVar7 = zzah.DEFAULT;
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(7, zzahVar7)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EqualityStub2 equalityStub2 = (EqualityStub2) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
