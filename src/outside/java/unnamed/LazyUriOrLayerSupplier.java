/*
 * No-argument lambda with two behaviours, chosen by an integer kind set at construction. Kind 0
 * parses the captured Uri with BrazeActionParser.f. Any other kind fetches the layer named
 * ep_us_polylines from the captured map layers' style and returns it only if it is a LineLayer.
 */
package unnamed;

import android.net.Uri;

import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.extension.style.layers.Layer;
import com.mapbox.maps.extension.style.layers.LayerUtils;
import com.mapbox.maps.extension.style.layers.generated.LineLayer;

import kotlin.jvm.functions.Function0;

import net.quarotro.android.usmap.layers.MapLayers;

public final class LazyUriOrLayerSupplier implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object source;

    public /* synthetic */ LazyUriOrLayerSupplier(Object source, int id) {
        this.kind = id;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int id = this.kind;
        Object src = this.source;
        switch (id) {
            case 0:
                return BrazeActionParser.f((Uri) src);
            default:
                Layer layer = LayerUtils.getLayer(((MapLayers) src).style, "ep_us_polylines");
                // A missing layer and a layer of another type both end as null here.
                if (!(layer instanceof LineLayer)) {
                    layer = null;
                }
                LineLayer mapLayer = (LineLayer) layer;
                // Null is still returned after the error is logged, so callers must handle a
                // missing line layer.
                if (mapLayer == null) {
                    MapboxLogger.logE("Mbgl-LayerUtils", "Given layerId = ep_us_polylines is not requested type in Layer");
                }
                return mapLayer;
        }
    }
}
