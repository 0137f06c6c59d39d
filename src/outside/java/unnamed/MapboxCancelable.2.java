/*
 * Cancelling calls the static MapboxMap.k method and touches no instance state.
 */
package unnamed;

import com.mapbox.common.Cancelable;
import com.mapbox.maps.MapboxMap;

public final class MapboxCancelable implements Cancelable {
    @Override // com.mapbox.common.Cancelable
    public final void cancel() {
        MapboxMap.k();
    }
}
