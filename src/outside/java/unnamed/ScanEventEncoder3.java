/*
 * Singleton value encoder for ScanEvent values. Its static initializer registers two bindings in
 * EncoderRegistry, tying BarcodeOptions to ProtobufAnnotation field numbers 1 and 2 with
 * zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class ScanEventEncoder3 implements ValueEncoder {
    /**
     * Static initializers run in order, so this instance exists before the registrations below.
     */
    public static final ScanEventEncoder3 INSTANCE = new ScanEventEncoder3();

    static {
        zzfd zzfdVar = zzfd.DEFAULT;
        EncoderRegistry.register(VisionEncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(1, zzfdVar)));
        zzfd zzfdVar2 = zzfd.DEFAULT;
        EncoderRegistry.register(VisionEncoderBinding.of(BarcodeOptions.class, new ProtobufAnnotation(2, zzfdVar2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ScanEvent scanEvent = (ScanEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
