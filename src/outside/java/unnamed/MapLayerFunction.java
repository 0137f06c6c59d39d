/*
 * A function that dispatches on id. Id 0 runs a stored function, id 1 looks up a fill layer and
 * wraps it with its filter, and id 2 maps a value that is set lazily. Any other id passes a string
 * to a Braze support helper. The target's type must match the id, or the cast throws
 * ClassCastException.
 */
package unnamed;

import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.extension.style.layers.Layer;
import com.mapbox.maps.extension.style.layers.LayerUtils;
import com.mapbox.maps.extension.style.layers.generated.FillLayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.map.common.layers.MapLayers;

public final class MapLayerFunction implements Function0 {
    public final Object target;
    public final int id;

    public MapLayerFunction(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        MapboxLayerHolder mapboxLayerHolder;
        switch (this.id) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                // Looks up a fixed layer id in the style held by MapLayers; the result may be
                // null.
                Layer layer = LayerUtils.getLayer(((MapLayers) this.target).style, "ep_world_area_NOT_ON_STREET_POLYGON");
                boolean z = layer instanceof FillLayer;
                FillLayer fillLayer = null;
                // A layer that isn't a FillLayer is treated the same as a missing one.
                if (!z) {
                    layer = null;
                }
                FillLayer fillLayer2 = (FillLayer) layer;
                if (fillLayer2 == null) {
                    // An error is logged both for a missing layer and for a layer of another type,
                    // then processing continues with null.
                    MapboxLogger.logE("Mbgl-LayerUtils", "Given layerId = ep_world_area_NOT_ON_STREET_POLYGON is not requested type in Layer");
                } else {
                    fillLayer = fillLayer2;
                }
                // The holder pairs the layer with the filter it has at this moment. When no fill
                // layer is found, null is returned, so callers must handle a null holder.
                if (fillLayer != null) {
                    mapboxLayerHolder = new MapboxLayerHolder(fillLayer, fillLayer.getFilter());
                } else {
                    mapboxLayerHolder = null;
                }
                return mapboxLayerHolder;
            case 2:
                LazyValueState holder = (LazyValueState) this.target;
                ValueMapper mapper = holder.mapper;
                Object obj = holder.value;
                // The value must be set before this runs; a null value throws
                // IllegalArgumentException and never reaches the mapper.
                if (obj != null) {
                    // The mapper receives the holder itself along with the value.
                    return mapper.map(holder, obj);
                }
                throw new IllegalArgumentException("Value should be initialized");
            default:
                return com.braze.support.c.a((String) this.target);
        }
    }
}
