/*
 * Feature-state operation callback that hands the Expected result to the static MapboxMap.p method
 * without inspecting it itself.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.FeatureStateOperationCallback;
import com.mapbox.maps.MapboxMap;

public final class MapboxFeatureStateCallback implements FeatureStateOperationCallback {
    @Override // com.mapbox.maps.FeatureStateOperationCallback
    public final void run(Expected expected) {
        MapboxMap.p(expected);
    }
}
