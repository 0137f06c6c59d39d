/*
 * Provides a singleton encoder whose static initializer registers five field configs for
 * BarcodeEventMessage, numbered 1 to 5, each with the DEFAULT setting.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class DllEncoderConfig implements ObjectEncoder {
    public static final DllEncoderConfig instance;

    static {
        // The singleton is assigned first, and the whole block runs once when the class is
        // initialised.
        DllEncoderConfig dllEncoderConfig = new DllEncoderConfig();
        instance = dllEncoderConfig;
        zzah zzahVar = zzah.DEFAULT;
        // Each line pairs BarcodeEventMessage with one field number and the same DEFAULT setting;
        // only the number changes from one line to the next.
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(1, zzahVar)));
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(2, zzahVar)));
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(3, zzahVar)));
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(4, zzahVar)));
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(5, zzahVar)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        BarcodeEventInput barcodeEventInput = (BarcodeEventInput) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
