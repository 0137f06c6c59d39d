/*
 * Runs one of four jobs on a single target chosen by kind: kind 0 passes a Uri to the action
 * parser's static i, kind 1 looks up a polygon fill layer on the map, kind 2 runs a nested
 * Function0, and any other kind passes the target to the dispatch class's static c.
 */
package unnamed;

import android.net.Uri;

import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.extension.style.layers.Layer;
import com.mapbox.maps.extension.style.layers.LayerUtils;
import com.mapbox.maps.extension.style.layers.generated.FillLayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.usmap.layers.MapLayers;

public final class MultiCaseFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public MultiCaseFunction0(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return BrazeActionParser.i((Uri) obj);
            case 1:
                // Looks the layer up by id in the MapLayers style; a missing layer or a layer of
                // another type yields null.
                Layer layer = LayerUtils.getLayer(((MapLayers) obj).style, "ep_us_polygon");
                boolean z = layer instanceof FillLayer;
                FillLayer result = null;
                // instanceof is false for null, so a missing layer also takes the logging branch.
                FillLayer fillLayer = (FillLayer) (!z ? null : layer);
                if (fillLayer == null) {
                    // Logs an error and returns null instead of throwing when the layer is not a
                    // fill layer.
                    MapboxLogger.logE("Mbgl-LayerUtils",
                            "Given layerId = ep_us_polygon is not requested type in Layer");
                } else {
                    result = fillLayer;
                }
                return result;
            case 2:
                ((Function0) obj).invoke();
                // Kind 2 returns Unit whatever the nested action returned.
                return Unit.INSTANCE;
            default:
                return com.braze.dispatch.f.c((com.braze.dispatch.f) obj);
        }
    }
}
