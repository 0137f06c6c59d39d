/*
 * Gives typed access to the style layers that draw parking areas, in three groups: area, highlight
 * and outline layers. Each entry looks a layer up in the style by id and type, then wraps it with
 * the filter it has at that moment in a MapboxLayerHolder. The lookup is lazy, so it runs on the
 * first read of value, and its result, null included, is then kept for good.
 */
package net.quarotro.android.map.common.layers

import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.generated.CircleLayer
import com.mapbox.maps.extension.style.layers.generated.FillExtrusionLayer
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.getLayerAs

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import unnamed.MapboxLayerHolder

/**
 * Created through MapLayersFactory, so the caller supplies the style at creation instead of the
 * injection graph, and one instance serves exactly one Style.
 */
class MapLayers @AssistedInject constructor(
    @Assisted
    val style: Style,
) {
    @AssistedFactory
    interface MapLayersFactory {
        fun create(style: Style): MapLayers
    }

    /**
     * The three groups are built eagerly, but none of them touches the style until one of their
     * entries is read.
     */
    val highlightLayers = HighlightLayers()
    val areaLayers = AreaLayers()
    val outlineLayers = OutlineLayers()

    /**
     * Inner so every lookup reads the enclosing instance's style rather than needing it passed in.
     */
    inner class AreaLayers {
        val circleLayer = lazy { style.getLayerAs<CircleLayer>(areaCirclesLayerId)?.let { MapboxLayerHolder(it, it.filter) } }
        val symbolLayer = lazy { style.getLayerAs<SymbolLayer>(areaSymbolLayerId)?.let { MapboxLayerHolder(it, it.filter) } }
        val fillLayer = lazy { style.getLayerAs<FillLayer>(areaFillLayerId)?.let { MapboxLayerHolder(it, it.filter) } }
        // Looked up as a fill-extrusion layer; if the layer under this id is missing or has
        // another type, getLayerAs yields null and so does this entry.
        val otherLayer = lazy { style.getLayerAs<FillExtrusionLayer>(areaOtherLayerId)?.let { MapboxLayerHolder(it, it.filter) } }
        val lineLayer = lazy { style.getLayerAs<LineLayer>(areaCircleBorderLayerId)?.let { MapboxLayerHolder(it, it.filter) } }
    }

    inner class HighlightLayers {
        val highlightCircleLayer = lazy { style.getLayerAs<CircleLayer>(highlightedAreaCirclesLayerId)?.let { MapboxLayerHolder(it, it.filter) } }
        val highlightFillLayer: Lazy<MapboxLayerHolder<FillLayer>?> = lazy { style.getLayerAs<FillLayer>(highlightedAreaFillLayerId)?.let { MapboxLayerHolder(it, it.filter) } }
        val highlightOtherLayer = lazy { style.getLayerAs<FillExtrusionLayer>(highlightedAreaOtherLayerId)?.let { MapboxLayerHolder(it, it.filter) } }
        val highlightLineLayer = lazy { style.getLayerAs<LineLayer>(highlightedAreaBorderLayerId)?.let { MapboxLayerHolder(it, it.filter) } }
    }

    inner class OutlineLayers {
        val outlineFillLayer = lazy { style.getLayerAs<FillLayer>(outlineFillLayerId)?.let { MapboxLayerHolder(it, it.filter) } }
        val outlineLineLayer = lazy { style.getLayerAs<LineLayer>(areaLinesOutlineLayerId)?.let { MapboxLayerHolder(it, it.filter) } }
    }
}
