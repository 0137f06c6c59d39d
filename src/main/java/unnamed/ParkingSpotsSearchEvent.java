/*
 * Acts as a config section with a fixed event name and an empty property map, and also offers
 * static helpers that turn bytes into Base64 text and back.
 */
package unnamed;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

/**
 * A class for converting byte[] to String and vice-versa.
 */
public final class ParkingSpotsSearchEvent implements ConfigSection {
    public static final int DEFAULT_FLAGS_C = 0;
    public static final int DEFAULT_FLAGS_B = 0;
    public static final int DEFAULT_FLAGS_A = 0;

    public ParkingSpotsSearchEvent() {
        // Empty Constructor
    }

    @NonNull
    public static byte[] decode(@NonNull String value) {
        // Uses flag value 11, the same as encode, so a string produced by encode decodes back to
        // the original bytes; a null string gives null.
        return value == null ? null : Base64.decode(value, 11);
    }

    @NonNull
    public static String encode(@NonNull byte[] bytes) {
        return bytes == null ? null : Base64.encodeToString(bytes, 11);
    }

    @Override
    @NotNull
    public Map properties() {
        Map emptyMap = MapsKt.emptyMap();
        return emptyMap;
    }

    @Override
    @NotNull
    public String getName() {
        return "parking-spots-selection-screen-search-interacted";
    }

    public ParkingSpotsSearchEvent(int i) {
    }
}
