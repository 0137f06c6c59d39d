/*
 * Stateless adapter that implements four unrelated callback interfaces, each forwarding to a
 * single call. A feature-state result goes to a default implementation, a transformer converts a
 * String through a static HTTP client helper, a component lister returns the registrar's
 * components, and an object constructor delegates to Gson's constructor helper.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.mapbox.bindgen.Expected;
import com.mapbox.common.module.MapboxHttpClient;
import com.mapbox.maps.FeatureStateOperationCallback;
import com.mapbox.maps.extension.compose.style.interactions.generated.FeaturesetFeatureScope;

import java.util.List;

public final class MultiInterfaceAdapter implements ComponentLister, ObjectConstructor, FeatureStateOperationCallback, Expected.Transformer {
    @Override // com.mapbox.maps.FeatureStateOperationCallback
    public void run(Expected expected) {
        FeaturesetFeatureScope.DefaultImpls.e(expected);
    }

    @Override // com.mapbox.bindgen.Expected.Transformer
    public Object invoke(Object obj) {
        // Throws ClassCastException if the value being transformed is not a String.
        return MapboxHttpClient.f((String) obj);
    }

    @Override // unnamed.ComponentLister
    public List getComponents(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        return ConstructorConstructor.a();
    }
}
