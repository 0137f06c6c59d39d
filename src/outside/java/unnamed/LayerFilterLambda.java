/*
 * A zero-argument callback with three behaviours chosen by kind. Kind 0 passes a string to
 * BrazeUser.H and returns its result. Kind 1 runs a stored Function0 and returns Unit. Any other
 * kind looks up a fixed layer id in the map style and returns the layer together with its filter
 * expression. That lookup logs an error and returns null when the layer is absent or is not a
 * CircleLayer.
 */
package unnamed;

import com.braze.BrazeUser;
import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.maps.extension.style.layers.Layer;
import com.mapbox.maps.extension.style.layers.LayerUtils;
import com.mapbox.maps.extension.style.layers.generated.CircleLayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.map.common.layers.MapLayers;

public final class LayerFilterLambda implements Function0 {

    public final int kind;
    public final Object target;

    public LayerFilterLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrazeUser.H((String) target);

            case 1:
                ((Function0<Unit>) target).invoke();
                return Unit.INSTANCE;

            default:
                Layer layer = LayerUtils.getLayer(((MapLayers) target).style, "ep_world_area_NOT_ON_STREET_POINT");
                // A missing layer and a layer of another type both end as null here, because
                // instanceof is false for null.
                CircleLayer requestedLayer = (CircleLayer) (!(layer instanceof CircleLayer) ? null : layer);
                if (requestedLayer == null) {
                    MapboxLogger.logE("Mbgl-LayerUtils", "Given layerId = ep_world_area_NOT_ON_STREET_POINT is not requested type in Layer");
                    requestedLayer = null;
                }
                // Returning null marks a missing layer; a layer whose filter is null still yields
                // a holder.
                if (requestedLayer == null) return null;
                Expression filter = requestedLayer.getFilter();
                return new MapboxLayerHolder<>(requestedLayer, filter);
        }
    }
}
