/*
 * ObjectEncoder for CodeScannerEvent with a shared INSTANCE, whose class initialization registers
 * three CodeScannerProtobuf field bindings with EncoderRegistry. Each binding pairs a field number
 * with zzag.DEFAULT through a CodeScannerFieldEncoder and EncoderConfigBuilder.bind.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class CodeScannerEventEncoder implements ObjectEncoder {
    public static final CodeScannerEventEncoder INSTANCE = new CodeScannerEventEncoder();

    static {
        // Static initializers run in textual order, so INSTANCE already exists when these
        // registrations run; field numbers go 1, 2, 3 in order.
        Class<CodeScannerProtobuf> annotationType = CodeScannerProtobuf.class;
        zzag encoding = zzag.DEFAULT;
        EncoderRegistry.register(EncoderConfigBuilder.bind(annotationType, new CodeScannerFieldEncoder(1, encoding)));
        Class<CodeScannerProtobuf> annotationType2 = CodeScannerProtobuf.class;
        zzag encoding2 = zzag.DEFAULT;
        EncoderRegistry.register(EncoderConfigBuilder.bind(annotationType2, new CodeScannerFieldEncoder(2, encoding2)));
        Class<CodeScannerProtobuf> annotationType3 = CodeScannerProtobuf.class;
        zzag encoding3 = zzag.DEFAULT;
        EncoderRegistry.register(EncoderConfigBuilder.bind(annotationType3, new CodeScannerFieldEncoder(3, encoding3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments of any other type raise ClassCastException here.
        CodeScannerEvent codeScannerEvent = (CodeScannerEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
