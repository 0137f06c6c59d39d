/*
 * A Function0 that runs one of six actions on its captured target, chosen by kind. Most cases cast
 * the target and forward to one call. Kind 3 looks up a fixed fill layer in a map style and pairs
 * it with its filter. Kinds 0 and 1 return Unit, and the rest return what their call yields.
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

import org.json.JSONObject;
import androidx.compose.runtime.MutableState;

public final class DelegatingAction2 implements Function0 {
    public final Object target;
    public final int kind;

    public DelegatingAction2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 2:
                return BrazeUser.L((String) this.target);
            case 3:
                Layer layer = LayerUtils.getLayer(((MapLayers) this.target).style, "ep_world_area_TARIFF_POLYGON");
                // A missing layer and a layer of another type both end up as null here, so both
                // log the error and the case returns null.
                FillLayer fillLayer = layer instanceof FillLayer ? (FillLayer) layer : null;
                FillLayer fillLayer2 = fillLayer;
                if (fillLayer2 == null) {
                    MapboxLogger.logE("Mbgl-LayerUtils", "Given layerId = " + "ep_world_area_TARIFF_POLYGON" + " is not requested type in Layer");
                    fillLayer2 = null;
                }

                if (fillLayer2 != null) {
                    // Pairs the layer with its filter as read at this moment.
                    Expression filter = fillLayer2.getFilter();
                    return new MapboxLayerHolder(fillLayer2, filter);
                }
                return null;
            case 4:
                return ((EventHolder) this.target).delegate.M();
            default:
                return com.braze.triggers.actions.c.a((JSONObject) this.target);
        }
    }
}
