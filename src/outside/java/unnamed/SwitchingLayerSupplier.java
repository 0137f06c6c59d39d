/*
 * Function0 whose mode picks one of three jobs on the stored target: 0 finds a map circle layer
 * and captures it with its filter, 1 resets a vehicle-details state to its default view state, and
 * any other mode passes a JSON object to a Braze helper.
 */
package unnamed;

import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.extension.style.layers.Layer;
import com.mapbox.maps.extension.style.layers.LayerUtils;
import com.mapbox.maps.extension.style.layers.generated.CircleLayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import net.quarotro.android.map.common.layers.MapLayers;

import org.json.JSONObject;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SwitchingLayerSupplier implements Function0 {
    public final int mode;
    public final Object target;

    public SwitchingLayerSupplier(Object obj, int i) {
        this.mode = i;
        target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // In mode 0 the target must be MapLayers; a layer with this id that is not a
                // CircleLayer is treated as absent.
                Layer layer = LayerUtils.getLayer(((MapLayers) this.target).style, "ep_world_area_ON_STREET_POINT");
                if (!(layer instanceof CircleLayer)) {
                    layer = null;
                }
                CircleLayer circleLayer = (CircleLayer) layer;
                // A missing or wrongly typed layer is logged as an error, and the call returns
                // null instead of a holder.
                if (circleLayer == null) {
                    MapboxLogger.logE("Mbgl-LayerUtils", "Given layerId = ep_world_area_ON_STREET_POINT is not requested type in Layer");
                    circleLayer = null;
                }
                if (circleLayer != null) {
                    return new MapboxLayerHolder(circleLayer, circleLayer.getFilter());
                }
                return null;
            case 1:
                // In mode 1 the target must be a CarViewModel; the copy mask 5 sets the bits for
                // the first and third parameters, so those keep their current values and only the
                // second becomes DefaultState.
                MutableStateFlow stateFlowImpl = ((CarViewModel) this.target).mutableState;
                Object value;
                // The loop re-reads the current value and repeats until d accepts the copy built
                // from that same value.
                do {
                    value = stateFlowImpl.getValue();
                } while (!stateFlowImpl.d(value, VehicleDetailsUiState.copy$default((VehicleDetailsUiState) value, null, ViewState2.DefaultState.INSTANCE, null, 5)));
                return Unit.INSTANCE;
            default:
                // Every mode other than 0 and 1 requires a JSONObject target.
                return com.braze.triggers.utils.c.b((JSONObject) this.target);
        }
    }
}
