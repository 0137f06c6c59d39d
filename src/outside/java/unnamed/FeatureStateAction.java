/*
 * Adapts a Mapbox Expected result to a feature-state callback: run casts the value to Value and
 * passes it, with the held feature and callback, to a MapboxMap static method.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.Value;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.interactions.FeatureStateCallback;
import com.mapbox.maps.interactions.FeaturesetFeature;

public final class FeatureStateAction implements Expected.Action {
    public final FeatureStateCallback callback;
    public final FeaturesetFeature feature;

    public FeatureStateAction(FeaturesetFeature feature, FeatureStateCallback callback) {
        this.callback = callback;
        this.feature = feature;
    }

    @Override // com.mapbox.bindgen.Expected.Action
    public final void run(Object arg) {
        MapboxMap.q(this.callback, this.feature, (Value) arg);
    }
}
