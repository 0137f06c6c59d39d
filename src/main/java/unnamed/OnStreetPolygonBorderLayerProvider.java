/*
 * Looks up one fixed line layer in the style held by a MapLayers instance and returns it paired
 * with its filter expression. When the layer is missing or is not a line layer, it logs an error
 * and returns null. As a Function0, the lookup runs each time it is invoked, against the style as
 * it is at that moment.
 */
package unnamed;

import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.maps.extension.style.layers.Layer;
import com.mapbox.maps.extension.style.layers.LayerUtils;
import com.mapbox.maps.extension.style.layers.generated.LineLayer;

import kotlin.jvm.functions.Function0;

import net.quarotro.android.map.common.layers.MapLayers;

public final class OnStreetPolygonBorderLayerProvider implements Function0 {
    public final MapLayers layers;

    public OnStreetPolygonBorderLayerProvider(MapLayers mapLayers) {
        this.layers = mapLayers;
    }

    @Override
    public final Object invoke() {
        LineLayer lineLayer = null;
        Layer layer = LayerUtils.getLayer(this.layers.getStyle(), "ep_world_area_ON_STREET_POLYGON_BORDER");

        // A layer of another type is handled the same way as a missing one, so both cases reach
        // the error log below.
        if (!(layer instanceof LineLayer)) {
            layer = null;
        }
        if (layer == null) {
            MapboxLogger.logE("Mbgl-LayerUtils", "Given layerId = ep_world_area_ON_STREET_POLYGON_BORDER is not requested type in Layer");
        } else {
            lineLayer = (LineLayer) layer;
        }
        if (lineLayer == null) {
            return null;
        }
        // The filter can be null when the layer has none, and is handed to the holder exactly as
        // returned.
        Expression filter = lineLayer.getFilter();
        return new MapboxLayerHolder<>(lineLayer, filter);
    }
}
