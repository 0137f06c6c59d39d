/*
 * Handles Mapbox cancellation by calling the static l method of MapboxMap each time cancel runs.
 */
package unnamed;

import com.mapbox.common.Cancelable;
import com.mapbox.maps.MapboxMap;

public final class MapboxCancelable implements Cancelable {
    @Override // com.mapbox.common.Cancelable
    public final void cancel() {
        MapboxMap.l();
    }
}
