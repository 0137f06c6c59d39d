/*
 * Implements both a Gson object constructor and a Mapbox Expected action. construct returns
 * ConstructorConstructor.p(), and run casts its argument to String and passes it to
 * AtmosphereStateApplier.b.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.mapbox.bindgen.Expected;
import com.mapbox.maps.extension.compose.style.atmosphere.AtmosphereStateApplier;

public final class ConstructorAction implements Expected.Action, ObjectConstructor {
    @Override
    public final Object construct() {
        return ConstructorConstructor.p();
    }

    @Override
    public final void run(Object object) {
        AtmosphereStateApplier.b((String)object);
    }
}
