/*
 * Registers five encoder settings for BarcodeEventMessage when the class is first initialized. The
 * class then serves as a shared ObjectEncoder instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class EncoderRegistrar implements ObjectEncoder {

    /**
     * Static initializers run in textual order, so INSTANCE exists before the registrations below,
     * and first touching INSTANCE triggers all five.
     */
    public static final EncoderRegistrar INSTANCE = new EncoderRegistrar();

    static {
        Class<BarcodeEventMessage> cls = BarcodeEventMessage.class;
        zzah zzahVar = zzah.DEFAULT;
        // Each registration pairs the same class and zzah.DEFAULT with a distinct number from 1 to
        // 5.
        EncoderRegistry.register(EncoderConfigFactory.create(cls, new EncoderConfigCommon(1, zzahVar)));
        Class<BarcodeEventMessage> cls2 = BarcodeEventMessage.class;
        zzah zzahVar2 = zzah.DEFAULT;
        EncoderRegistry.register(EncoderConfigFactory.create(cls2, new EncoderConfigCommon(2, zzahVar2)));
        Class<BarcodeEventMessage> cls3 = BarcodeEventMessage.class;
        zzah zzahVar3 = zzah.DEFAULT;
        EncoderRegistry.register(EncoderConfigFactory.create(cls3, new EncoderConfigCommon(3, zzahVar3)));
        Class<BarcodeEventMessage> cls4 = BarcodeEventMessage.class;
        zzah zzahVar4 = zzah.DEFAULT;
        EncoderRegistry.register(EncoderConfigFactory.create(cls4, new EncoderConfigCommon(4, zzahVar4)));
        Class<BarcodeEventMessage> cls5 = BarcodeEventMessage.class;
        zzah zzahVar5 = zzah.DEFAULT;
        EncoderRegistry.register(EncoderConfigFactory.create(cls5, new EncoderConfigCommon(5, zzahVar5)));
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts run first, so arguments of the wrong types fail with ClassCastException.
        UnsupportedEquality unsupportedEquality = (UnsupportedEquality) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
