/*
 * Encoder type whose class initializer creates a shared instance and registers BarcodeEventMessage
 * with EncoderRegistry twice, with tag 1 and then tag 2, both using zzah.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class ScanEncoder implements ObjectValueEncoder {
    public static final ScanEncoder DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ScanEncoder();
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(1, zzah.DEFAULT)));
        // Both registrations name the same class; EncoderRegistry decides how a second
        // registration for one class is handled.
        EncoderRegistry.register(EncoderConfigFactory.create(BarcodeEventMessage.class, new EncoderConfigCommon(2, zzah.DEFAULT)));
    }

    public ScanEncoder() {
        super();
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        throw null;
    }
}
