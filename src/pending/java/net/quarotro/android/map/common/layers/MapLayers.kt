package net.quarotro.android.map.common.layers

import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.generated.FillLayer

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import unnamed.CircleLayerFactory
import unnamed.FillExtrusionLayerFactory
import unnamed.FillLayerFactory
import unnamed.LineLayerFactory
import unnamed.MapboxLayerHolder
import unnamed.SymbolLayerFactory

class MapLayers @AssistedInject constructor(
    @Assisted
    val style: Style,
) {
    @AssistedFactory
    interface MapLayersFactory {
        fun create(style: Style): MapLayers
    }

    val highlightLayers = HighlightLayers()
    val areaLayers = AreaLayers()
    val outlineLayers = OutlineLayers()

    /**
     * Each layer is built only on first access to its lazy value, so layers that are never read
     * are never created on the style.
     */
    inner class AreaLayers {
        // The boolean is true for every area layer and false for every highlight and outline
        // layer.
        val circleLayer = lazy(CircleLayerFactory(style, areaCirclesLayerId, true))
        val symbolLayer = lazy(SymbolLayerFactory(style, areaSymbolLayerId, true))
        val fillLayer = lazy(FillLayerFactory(style, areaFillLayerId, true))
        val otherLayer = lazy(FillExtrusionLayerFactory(style, areaOtherLayerId, true))
        // This line layer is built from the circle border id, not a separate line id.
        val lineLayer = lazy(LineLayerFactory(style, areaCircleBorderLayerId, true))
    }

    inner class HighlightLayers {
        val highlightCircleLayer = lazy(CircleLayerFactory(style, highlightedAreaCirclesLayerId, false))
        val highlightFillLayer: Lazy<MapboxLayerHolder<FillLayer>> = lazy(FillLayerFactory(style, highlightedAreaFillLayerId, false))
        val highlightOtherLayer = lazy(FillExtrusionLayerFactory(style, highlightedAreaOtherLayerId, false))
        val highlightLineLayer = lazy(LineLayerFactory(style, highlightedAreaBorderLayerId, false))
    }

    inner class OutlineLayers {
        val outlineFillLayer = lazy(FillLayerFactory(style, outlineFillLayerId, false))
        val outlineLineLayer = lazy(LineLayerFactory(style, areaLinesOutlineLayerId, false))
    }
}
