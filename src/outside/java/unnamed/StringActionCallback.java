/*
 * Passes each value from an Expected to AnimatableModel.a. A value that is not a String throws
 * ClassCastException.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.plugin.locationcomponent.model.AnimatableModel;

public final class StringActionCallback implements Expected.Action {
    @Override
    public final void run(Object value) {
        AnimatableModel.a((String) value);
    }
}
