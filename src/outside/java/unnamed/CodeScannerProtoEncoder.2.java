/*
 * Singleton object encoder for a code scanner protobuf message. Initializing the class registers
 * one field encoder for the barcode event type, with protobuf tag 1 and a default setting.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class CodeScannerProtoEncoder implements ObjectEncoder {
    public static final CodeScannerProtoEncoder INSTANCE;

    static {
        CodeScannerProtoEncoder codeScannerProtoEncoder = new CodeScannerProtoEncoder();
        INSTANCE = codeScannerProtoEncoder;
        // The binding is added once per class load, after INSTANCE is set.
        EncoderRegistry.register(EncoderConfigBuilder.of(BarcodeEvent2.class, new CodeScannerFieldEncoder(1, zzag.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        CodeScannerProtoMessage message = (CodeScannerProtoMessage) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
