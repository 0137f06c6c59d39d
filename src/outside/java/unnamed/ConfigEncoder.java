/*
 * Singleton event encoder. Its class initializer registers with EncoderRegistry a property map
 * keyed by ProtobufTag, which holds a CodeScannerFieldEncoder built from 1 and zzag.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;

import java.io.IOException;

public final class ConfigEncoder implements EventEncoder {
    public static final ConfigEncoder INSTANCE = new ConfigEncoder();

    static {
        // Registration runs once, when the class is first initialized, for example on first access
        // to INSTANCE.
        Class<ProtobufTag> tagType = ProtobufTag.class;
        zzag component = zzag.DEFAULT;
        EncoderRegistry.register(PropertyMaps.of(tagType, new CodeScannerFieldEncoder(1, component)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        CodeScannerEvent event = (CodeScannerEvent) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
