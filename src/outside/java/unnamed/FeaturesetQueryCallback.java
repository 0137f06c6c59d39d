/*
 * Adapts a rendered-features query callback to a typed featureset. When the map's query result
 * arrives, it hands the featureset callback, the descriptor and that result to MapboxMap.x.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.QueryRenderedFeaturesCallback;
import com.mapbox.maps.interactions.QueryRenderedFeaturesetFeaturesCallback;
import com.mapbox.maps.interactions.TypedFeaturesetDescriptor;

public final class FeaturesetQueryCallback implements QueryRenderedFeaturesCallback {
    public final QueryRenderedFeaturesetFeaturesCallback callback;
    public final TypedFeaturesetDescriptor descriptor;

    public FeaturesetQueryCallback(TypedFeaturesetDescriptor typedFeaturesetDescriptor, QueryRenderedFeaturesetFeaturesCallback queryRenderedFeaturesetFeaturesCallback) {
        this.callback = queryRenderedFeaturesetFeaturesCallback;
        this.descriptor = typedFeaturesetDescriptor;
    }

    @Override
    public final void run(Expected expected) {
        // The Expected holds either the query's features or an error, and it is passed along in
        // either case.
        MapboxMap.x(this.callback, this.descriptor, expected);
    }
}
