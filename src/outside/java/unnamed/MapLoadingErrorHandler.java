/*
 * A Mapbox map-loading error delegate that passes each error to Snapshotter.g. It also has a
 * helper that puts two key-value pairs into a map.
 */
package unnamed;

import com.mapbox.maps.MapLoadingError;
import com.mapbox.maps.MapLoadingErrorDelegate;
import com.mapbox.maps.Snapshotter;

import java.util.HashMap;

public final class MapLoadingErrorHandler implements MapLoadingErrorDelegate {
    /**
     * The int value is boxed on insert. If both keys are equal, the second put replaces the first.
     */
    public static void putEntries(HashMap map, String firstKey, Integer firstValue, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    @Override
    public final void sendMapLoadingError(MapLoadingError mapLoadingError) {
        Snapshotter.g(mapLoadingError);
    }
}
