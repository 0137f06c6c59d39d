/*
 * Expected transformer that casts each value to String and passes it to SourceState.c.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.extension.compose.style.sources.SourceState;

public final class SourceStateTransformer implements Expected.Transformer {

    @Override
    public final Object invoke(Object obj) {
        return SourceState.c((String) obj);
    }
}
