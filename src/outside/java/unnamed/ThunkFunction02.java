/*
 * Zero-argument callback that dispatches on kind. Kind 0 sets a MutableState to true. Kind 1
 * passes a string to BrazeUser.v and returns the result. Kind 2 looks up a fill layer in the map
 * style and wraps it with its filter. Any other value resets a FlowController. target must match
 * the type its kind expects.
 */
package unnamed;

import com.braze.BrazeUser;
import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.maps.extension.style.layers.Layer;
import com.mapbox.maps.extension.style.layers.LayerUtils;
import com.mapbox.maps.extension.style.layers.generated.FillLayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.map.common.layers.MapLayers;
import androidx.compose.runtime.MutableState;

public final class ThunkFunction02 implements Function0 {
    public final int kind;
    public final Object target;

    public ThunkFunction02(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((MutableState) target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                return BrazeUser.v((String) target);
            case 2:
                {
                    // The layer is looked up by a fixed id in the style held by MapLayers.
                    Layer layer = LayerUtils.getLayer(((MapLayers) target).style, "ep_world_area_ON_STREET_NPAL");
                    boolean isFillLayer = layer instanceof FillLayer;
                    MapboxLayerHolder mapboxLayerHolder = null;
                    FillLayer fillLayer = (FillLayer) (!isFillLayer ? null : layer);
                    // A missing layer, or one that isn't a FillLayer, is logged as an error and
                    // makes this case return null instead of throwing.
                    if (fillLayer == null) {
                        MapboxLogger.logE("Mbgl-LayerUtils", "Given layerId = ep_world_area_ON_STREET_NPAL is not requested type in Layer");
                        fillLayer = null;
                    }
                    if (fillLayer != null) {
                        Expression filter = fillLayer.getFilter();
                        // The holder pairs the layer with the filter read at this moment.
                        mapboxLayerHolder = new MapboxLayerHolder<>(fillLayer, filter);
                    }
                    return mapboxLayerHolder;
                }
            default:
                ((FlowController) target).reset();
                return Unit.INSTANCE;
        }
    }
}
