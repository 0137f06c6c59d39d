/*
 * Implements both Gson's ObjectConstructor and Mapbox's FeatureStateOperationCallback with no
 * state. construct returns ConstructorConstructor.c(), and run passes the Expected result straight
 * to FeaturesetFeatureScope.DefaultImpls.d.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.mapbox.bindgen.Expected;
import com.mapbox.maps.FeatureStateOperationCallback;
import com.mapbox.maps.extension.compose.style.interactions.generated.FeaturesetFeatureScope;

public final class FeatureStateCallbackConstructor implements ObjectConstructor, FeatureStateOperationCallback {
    @Override
    public Object construct() {
        return ConstructorConstructor.c();
    }

    @Override
    public void run(Expected expected) {
        FeaturesetFeatureScope.DefaultImpls.d(expected);
    }
}
