/*
 * Stateless factory that builds a new MapLayers wrapper for each Mapbox Style passed to create.
 */
package unnamed;

import com.mapbox.maps.Style;

import net.quarotro.android.usmap.layers.MapLayers;

public final class LayerFactory implements MapLayers.MapLayersFactory {
    @Override // net.quarotro.android.usmap.layers.MapLayers.MapLayersFactory
    public final MapLayers create(Style style) {
        return new MapLayers(style);
    }
}
