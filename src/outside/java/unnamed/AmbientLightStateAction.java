/*
 * A callback for an Expected result that casts the value to String and passes it to
 * AmbientLightState.a.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.extension.compose.style.lights.generated.AmbientLightState;

public final class AmbientLightStateAction implements Expected.Action {
    @Override
    public final void run(Object obj) {
        AmbientLightState.a((String) obj);
    }
}
