/*
 * Encoder configuration that keeps two class-keyed maps, one of value encoders and one of object
 * encoders. Each registration removes the class from the other map. The constructor installs value
 * encoders for String, Boolean and Date. registerEncoder then moves a class into the object map,
 * dropping any value encoder for it.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import com.google.firebase.encoders.ObjectEncoder;

public final class DataEncoderRegistry implements EncoderConfig {
    public static final BooleanEncoder BOOLEAN_ENCODER = new BooleanEncoder();
    public static final DateEncoder DATE_ENCODER;
    public static final MissingEncoder DEFAULT_OBJECT_ENCODER = new MissingEncoder();
    public static final StringEncoder STRING_ENCODER = new StringEncoder();
    public final MissingEncoder fallbackEncoder = DEFAULT_OBJECT_ENCODER;
    public boolean ignoreUnknown = false;
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();

    /**
     * Formats a Date as an ISO-8601 UTC timestamp with milliseconds and a literal Z. For example,
     * the epoch instant becomes 1970-01-01T00:00:00.000Z.
     */
    public static final class DateEncoder implements ValueEncoder {
        public static final SimpleDateFormat ISO_FORMATTER;

        static {
            // Locale.US fixes the locale so the output does not depend on the device default. The
            // UTC zone set below makes the literal Z accurate.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            ISO_FORMATTER = simpleDateFormat;
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void encode(@NonNull Object value, @NonNull Object context) throws IOException {
            ((ValueEncoderContext) context).add(ISO_FORMATTER.format((Date) value));
        }
    }

    static {
        DateEncoder dateEncoder = new DateEncoder();
        DATE_ENCODER = dateEncoder;
    }

    public DataEncoderRegistry() {
        valueEncoders.put(String.class, STRING_ENCODER);
        // Each put is paired with a remove from the other map, so the class is not left in both
        // maps.
        objectEncoders.remove(String.class);
        valueEncoders.put(Boolean.class, BOOLEAN_ENCODER);
        objectEncoders.remove(Boolean.class);
        valueEncoders.put(Date.class, DATE_ENCODER);
        objectEncoders.remove(Date.class);
    }

    @Override
    @NonNull
    public final EncoderConfig registerEncoder(@NonNull Class cls, @NonNull ObjectEncoder encoder) {
        // Registering an object encoder drops any value encoder for the same class; for example,
        // registering String here removes STRING_ENCODER. Returning this allows chained calls.
        objectEncoders.put(cls, encoder);
        valueEncoders.remove(cls);
        return this;
    }
}
