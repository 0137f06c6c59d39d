/*
 * Adapter that receives the Expected result of a feature-state query and passes it, with the
 * captured feature and the caller's FeatureStateCallback, to the static MapboxMap.j.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.QueryFeatureStateCallback;
import com.mapbox.maps.interactions.FeatureStateCallback;
import com.mapbox.maps.interactions.FeaturesetFeature;

public final class FeatureStateQueryCallback implements QueryFeatureStateCallback {
    public final FeatureStateCallback callback;
    public final FeaturesetFeature feature;

    /**
     * The constructor takes the feature first and the callback second, so call sites must keep
     * that order.
     */
    public FeatureStateQueryCallback(FeaturesetFeature featuresetFeature, FeatureStateCallback featureStateCallback) {
        this.callback = featureStateCallback;
        this.feature = featuresetFeature;
    }

    @Override
    public final void run(Expected expected) {
        FeatureStateCallback featureStateCallback = this.callback;
        FeaturesetFeature feature = this.feature;
        MapboxMap.j(featureStateCallback, feature, expected);
    }
}
