package unnamed;

import com.mapbox.bindgen.RecordUtils;

/**
 * Helper for appending record fields to a StringBuilder.
 */
public final class RecordStringUtils {
    /**
     * Helper method to append string field with its value to StringBuilder
     * @param builder {@link StringBuilder}
     * @param field name of the field
     * @param value value of field
     */
    public static void appendField(StringBuilder builder, String field, String value) {
        builder.append(RecordUtils.fieldToString(field));
        builder.append(value);
    }
}
