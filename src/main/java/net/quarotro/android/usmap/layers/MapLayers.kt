package net.quarotro.android.usmap.layers

import com.mapbox.maps.Style
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.getLayerAs

/**
 * Holds one Style and creates its layers only on first access.
 */
class MapLayers @AssistedInject constructor(
    @Assisted val style: Style
){
    @AssistedFactory
    interface MapLayersFactory {
        fun create(style: Style): MapLayers
    }
    inner class LazyLayers {
        /**
         * Each layer is looked up on the style on first access; a missing layer or one of
         * another type gives null.
         */
        val symbolLayer = lazy { style.getLayerAs<SymbolLayer>("ep_us_area_pins") }
        val lineLayer = lazy { style.getLayerAs<LineLayer>("ep_us_polylines") }
        val fillLayer = lazy { style.getLayerAs<FillLayer>("ep_us_polygon") }
    }
    val lazyLayers = LazyLayers()
}
