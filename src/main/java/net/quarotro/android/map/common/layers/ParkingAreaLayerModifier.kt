/*
 * Sets the opacity of the parking-area layers from a stream of highlightable features. The layer
 * holders are resolved once, at construction, from a MapLayers instance.
 * listenForSelectedParkingAreas collects the feature updates in the caller's scope and hands each
 * one to onSelectedFeatureChanged. That method builds opacity expressions from the feature's id
 * and orderId and pushes them onto every layer that was found; layers missing from the style stay
 * null and are skipped.
 */
package net.quarotro.android.map.common.layers

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.CircleLayer
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.HighlightableMapFeature

import unnamed.CrashlyticsLogger
import unnamed.HighlightableAreaUnderCenter
import unnamed.MapboxLayerHolder
import unnamed.OpacityExpressions

class ParkingAreaLayerModifier @AssistedInject constructor(
    @Assisted
    layers: MapLayers,
    val showHideExpressions: OpacityExpressions,
    val opacityExpressions: OpacityExpressions,
    val errorRecorder: CrashlyticsLogger,
    val highlightableAreaUnderCenterUpdates: HighlightableAreaUnderCenter,
) {
    @AssistedFactory
    interface ParkingAreaLayerModifierFactory {
        fun create(layers: MapLayers): ParkingAreaLayerModifier
    }

    /**
     * Reading value here forces each lazy lookup, so the style must already hold its layers when
     * the modifier is created; a layer added later is never picked up, because the lazy keeps the
     * null it first got.
     */
    val symbolLayer: MapboxLayerHolder<SymbolLayer>? = layers.areaLayers.symbolLayer.value
    val fillLayer: MapboxLayerHolder<FillLayer>? = layers.areaLayers.fillLayer.value
    val circleLayer: MapboxLayerHolder<CircleLayer>? = layers.areaLayers.circleLayer.value
    val lineLayer: MapboxLayerHolder<LineLayer>? = layers.areaLayers.lineLayer.value
    val highlightFillLayer: MapboxLayerHolder<FillLayer>? = layers.highlightLayers.highlightFillLayer.value
    val highlightLineLayer: MapboxLayerHolder<LineLayer>? = layers.highlightLayers.highlightLineLayer.value
    val highlightCircleLayer: MapboxLayerHolder<CircleLayer>? = layers.highlightLayers.highlightCircleLayer.value
    val outlineFillLayer: MapboxLayerHolder<FillLayer>? = layers.outlineLayers.outlineFillLayer.value
    val outlineLineLayer: MapboxLayerHolder<LineLayer>? = layers.outlineLayers.outlineLineLayer.value

    fun listenForSelectedParkingAreas(scope: CoroutineScope) {
        highlightableAreaUnderCenterUpdates
            .highlightableArea
            .onStart { onSelectedFeatureChanged(null) }
            .onEach(::onSelectedFeatureChanged)
            .catch { errorRecorder.logExceptionWithMessage("ParkingAreaLayer::listenForSelectedParkingAreas failed", it) }
            .launchIn(scope)
    }

    fun onSelectedFeatureChanged(feature: HighlightableMapFeature?) {
        // With no feature, every fill, circle, line and stroke opacity becomes the literal 0.2.
        // With a feature, switchCaseExpression gets the feature's id and orderId, with 0.4 (fills)
        // or 1.0 (lines) as its first value and 0.2 as its second.
        val unselectedOpacity = 0.2
        val selectedOpacity = 1.0
        val highlightedOpacity = 0.4 // opacity of the selected area's fills and circles

        val fillOpacityExpression = feature
            ?.let { opacityExpressions.switchCaseExpression(highlightedOpacity, unselectedOpacity, feature.id, feature.orderId) }
            ?: Expression.literal(unselectedOpacity)

        val lineOpacityExpression = feature
            ?.let { opacityExpressions.switchCaseExpression(selectedOpacity, unselectedOpacity, feature.id, feature.orderId) }
            ?: Expression.literal(unselectedOpacity)

        // Fills and circle bodies share one expression, and lines and circle strokes share the
        // other, so a circle's border follows the line opacity rather than its fill.
        fillLayer?.layer?.fillOpacity(fillOpacityExpression)
        circleLayer?.layer?.circleOpacity(fillOpacityExpression)
        highlightFillLayer?.layer?.fillOpacity(fillOpacityExpression)
        highlightCircleLayer?.layer?.circleOpacity(fillOpacityExpression)
        outlineFillLayer?.layer?.fillOpacity(fillOpacityExpression)
        highlightLineLayer?.layer?.lineOpacity(lineOpacityExpression)
        lineLayer?.layer?.lineOpacity(lineOpacityExpression)
        circleLayer?.layer?.circleStrokeOpacity(lineOpacityExpression)
        highlightCircleLayer?.layer?.circleStrokeOpacity(lineOpacityExpression)
        outlineLineLayer?.layer?.lineOpacity(lineOpacityExpression)

        // Markers use the other expressions helper with 0.0 and 1.0 instead of the dimming values,
        // and with no feature every icon stays fully opaque.
        val markerOpacityExpression = feature
            ?.let { showHideExpressions.switchCaseExpression(0.0, 1.0, feature.id, feature.orderId) }
            ?: Expression.literal(1.0)

        symbolLayer?.layer?.iconOpacity(markerOpacityExpression)
    }
}
