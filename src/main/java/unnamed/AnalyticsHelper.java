package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.Map;

public final class AnalyticsHelper {

    /**
     * Get the {@link CaptureRequest#CONTROL_ZOOM_RATIO} key.
     */
    public static CaptureRequest.Key getZoomRatioKey() {
        // CONTROL_ZOOM_RATIO exists from API 30, so call this only on 30 and above.
        return CaptureRequest.CONTROL_ZOOM_RATIO;
    }

    /**
     * Put a string property entry into the properties map.
     */
    public static void putEntry(String value, String key, Map<String, AnalyticsParam> map, String name) {
        // Keyed by name: an existing entry with that name is replaced, and insertion order is
        // kept.
        map.put(name, new AnalyticsParam.StringProperty(value, key));
    }
}
