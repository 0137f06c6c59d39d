package net.quarotro.android.usmap.layers

import com.mapbox.maps.Style
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import unnamed.FillLayerInitializer
import unnamed.LineLayerInitializer
import unnamed.SymbolLayerInitializer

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
         * Each layer initializer gets this MapLayers and a numeric argument; symbol uses 2, line
         * and fill use 1.
         */
        val symbolLayer = lazy(SymbolLayerInitializer(this@MapLayers, 2))
        val lineLayer = lazy(LineLayerInitializer(this@MapLayers, 1))
        val fillLayer = lazy(FillLayerInitializer(this@MapLayers, 1))
    }
    val lazyLayers = LazyLayers()
}
