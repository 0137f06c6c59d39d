/*
 * Singleton encoder for CommonVisionOptions values. Loading the class builds and freezes two
 * annotation maps for BarcodeEventMessage, tagged 1 and 2, with the DEFAULT zzah setting. encode
 * casts its value and context arguments, so arguments of other types fail with ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class CommonVisionOptionsEncoder implements ObjectEncoder {
    public static final CommonVisionOptionsEncoder INSTANCE = new CommonVisionOptionsEncoder();

    static {
        zzah zzahVar = zzah.DEFAULT;
        PropertyMaps.freeze(AnnotationMapBuilder.of(BarcodeEventMessage.class, new CommonProtobufAnnotation(1, zzahVar)));
        zzah zzahVar2 = zzah.DEFAULT;
        PropertyMaps.freeze(AnnotationMapBuilder.of(BarcodeEventMessage.class, new CommonProtobufAnnotation(2, zzahVar2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        CommonVisionOptions options = (CommonVisionOptions) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
