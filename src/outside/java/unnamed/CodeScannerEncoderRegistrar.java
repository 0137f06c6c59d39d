/*
 * Object encoder for code-scanner log records, shared as one static instance. Its static block
 * runs once at class load and builds three field descriptor annotation maps, numbered 1 to 3, each
 * with the default zzag value.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class CodeScannerEncoderRegistrar implements ObjectEncoder {

    public static final CodeScannerEncoderRegistrar INSTANCE = new CodeScannerEncoderRegistrar();

    static {
        // Each statement wraps one CodeScannerProtobufImpl in a singleton map keyed by the
        // annotation class, then passes the map to FieldDescriptorMaps.unmodifiable.
        FieldDescriptorMaps.unmodifiable(CodeScannerAnnotationMaps.singleton(CodeScannerProtobuf.class, new CodeScannerProtobufImpl(1, zzag.DEFAULT)));
        FieldDescriptorMaps.unmodifiable(CodeScannerAnnotationMaps.singleton(CodeScannerProtobuf.class, new CodeScannerProtobufImpl(2, zzag.DEFAULT)));
        FieldDescriptorMaps.unmodifiable(CodeScannerAnnotationMaps.singleton(CodeScannerProtobuf.class, new CodeScannerProtobufImpl(3, zzag.DEFAULT)));
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        CodeScannerLogRecord record = (CodeScannerLogRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
