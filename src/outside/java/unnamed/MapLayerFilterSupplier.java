/*
 * Supplier with two branches. Selector 0 passes the string source to BrazeUser.l. Any other
 * selector fetches the symbol layer ep_world_area_NOT_ON_STREET_DISPLAY_POINT from the MapLayers
 * style and returns it paired with its current filter in a MapboxLayerHolder, or returns null.
 */
package unnamed;

import com.braze.BrazeUser;
import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.maps.extension.style.layers.Layer;
import com.mapbox.maps.extension.style.layers.LayerUtils;
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer;

import kotlin.jvm.functions.Function0;

import net.quarotro.android.map.common.layers.MapLayers;

public final class MapLayerFilterSupplier implements Function0 {
  public final int selector;
  public final Object source;

  public MapLayerFilterSupplier(Object object, int i) {
    selector = i;
    source = object;
  }

  @Override
  public final Object invoke() {
    switch (selector) {
      case 0:
        return BrazeUser.l((String)this.source);
      default:
        Layer layer = LayerUtils.getLayer(
            ((MapLayers) this.source).style,
            "ep_world_area_NOT_ON_STREET_DISPLAY_POINT");
        // A missing layer and a layer of another type both fail instanceof. Either case leaves
        // symbolLayer null, logs the error and ends in a null return.
        SymbolLayer symbolLayer = layer instanceof SymbolLayer ? (SymbolLayer) layer : null;
        if (symbolLayer == null) {
          MapboxLogger.logE(
              "Mbgl-LayerUtils",
              "Given layerId = ep_world_area_NOT_ON_STREET_DISPLAY_POINT is not requested type in Layer");
          symbolLayer = null;
        }
        if (symbolLayer != null) {
          // The filter is read each time invoke runs and stored next to the layer in a new holder.
          Expression expression = symbolLayer.getFilter();
          MapboxLayerHolder mapboxLayerHolder = new MapboxLayerHolder<>(symbolLayer, expression);
          return mapboxLayerHolder;
        }
        return null;
    }
  }
}
