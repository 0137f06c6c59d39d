/*
 * Builds encoded-field descriptors for barcode options and provides a small string-concatenation
 * helper.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.util.Collections;
import java.util.HashMap;

public final class ComponentFactory {
    public static EncodedField createComponent(int i, zzfd encoding, EncodedField.Builder builder) {
        ProtobufAnnotation protobufAnnotation = new ProtobufAnnotation(i, encoding);
        // Creates the properties map lazily; the builder keeps it, so later calls reuse and add to
        // it.
        if (builder.properties == null) {
            builder.properties = new HashMap();
        }
        builder.properties.put(BarcodeOptions.class, protobufAnnotation);
        // Copies the properties, so later edits to the builder do not change the returned field.
        return new EncodedField(builder.name, builder.properties == null ? Collections.EMPTY_MAP : Collections.unmodifiableMap(new HashMap(builder.properties)));
    }

    /**
     * e.g. (5, "a", "b") gives a StringBuilder holding "a5b".
     */
    public static StringBuilder concatWithLong(long j, String str, String str2) {
        return new StringBuilder(str).append(j).append(str2);
    }
}
