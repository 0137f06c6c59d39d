/*
 * Implements both Gson's ObjectConstructor and Mapbox's FeatureStateOperationCallback: construct
 * returns ConstructorConstructor.t(), and run forwards the Expected result to MapboxMap.f.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.mapbox.bindgen.Expected;
import com.mapbox.maps.FeatureStateOperationCallback;
import com.mapbox.maps.MapboxMap;

public final class ObjectFactoryCallback implements ObjectConstructor, FeatureStateOperationCallback {
    @Override
    public Object construct() {
        return ConstructorConstructor.t();
    }

    @Override
    public void run(Expected expected) {
        MapboxMap.f(expected);
    }
}
