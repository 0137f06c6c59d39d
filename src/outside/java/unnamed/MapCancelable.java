/*
 * Mapbox Cancelable whose cancel calls the static MapboxMap.d and does nothing else.
 */
package unnamed;

import com.mapbox.common.Cancelable;
import com.mapbox.maps.MapboxMap;

public final class MapCancelable implements Cancelable {
    @Override
    public final void cancel() {
        MapboxMap.d();
    }
}
