/*
 * Success action for a Mapbox Expected result: run casts the delivered value to a List and passes
 * it, with the stored callback and featureset descriptor, to MapboxMap.t.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.interactions.QueryRenderedFeaturesetFeaturesCallback;
import com.mapbox.maps.interactions.TypedFeaturesetDescriptor;

import java.util.List;

public final class FeaturesetQueryAction implements Expected.Action {
    public final QueryRenderedFeaturesetFeaturesCallback $callback;
    public final TypedFeaturesetDescriptor $descriptor;

    /**
     * Takes the descriptor first and the callback second, the reverse of the order given to
     * MapboxMap.t.
     */
    public FeaturesetQueryAction(TypedFeaturesetDescriptor typedFeaturesetDescriptor, QueryRenderedFeaturesetFeaturesCallback queryRenderedFeaturesetFeaturesCallback) {
        this.$callback = queryRenderedFeaturesetFeaturesCallback;
        this.$descriptor = typedFeaturesetDescriptor;
    }

    @Override // com.mapbox.bindgen.Expected.Action
    public final void run(Object obj) {
        MapboxMap.t(this.$callback, this.$descriptor, (List) obj);
    }
}
