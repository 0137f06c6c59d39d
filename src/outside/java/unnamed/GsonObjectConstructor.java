package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.mapbox.bindgen.Expected;
import com.mapbox.maps.FeatureStateOperationCallback;
import com.mapbox.maps.MapboxMap;

/**
 * Implements both Gson's ObjectConstructor and Mapbox's FeatureStateOperationCallback. Each method
 * only passes control to a static method on the respective library class.
 */
public final class GsonObjectConstructor implements ObjectConstructor, FeatureStateOperationCallback {
    @Override
    public Object construct() {
        return ConstructorConstructor.l();
    }

    @Override
    public void run(Expected result) {
        MapboxMap.m(result);
    }
}
