/*
 * Restyles the parking-area pin, outline and fill layers to follow the screen's selected parking
 * area. Construction resolves the three layers once from the injected MapLayers.
 * listenForSelectedParkingAreas collects the selection state in the caller's scope and feeds each
 * value into updateLayers. updateLayers builds expressions from the feature and sets them on
 * whichever layers exist.
 */
package net.quarotro.android.usmap.layers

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
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import unnamed.CrashlyticsLogger
import unnamed.ParkingAreaColorExpression
import unnamed.ParkingAreaExpressionProvider
import unnamed.ParkingAreaFeatureMapper
import unnamed.ScreenStateHolder
import unnamed.SelectedParkingAreaFeature

class USParkingLayerModifier @AssistedInject constructor(
    @Assisted layers: MapLayers,
    private val pinSelectionTextExpression: ParkingAreaColorExpression,
    private val pinSelectionIconExpression: ParkingAreaFeatureMapper,
    private val polyLineOpacity: ParkingAreaExpressionProvider,
    private val selectedFeature: ScreenStateHolder,
    private val errorRecorder: CrashlyticsLogger
) {

    @AssistedFactory
    interface ParkingLayerModifierFactory {
        fun create(usMapLayers: MapLayers): USParkingLayerModifier
    }

    /**
     * Reading value forces the style lookup when this object is built, and the fields are val, so
     * a layer absent at that moment is skipped by every later update.
     */
    private val symbolLayer: SymbolLayer? = layers.lazyLayers.symbolLayer.value
    private val lineLayer: LineLayer? = layers.lazyLayers.lineLayer.value
    private val fillLayer: FillLayer? = layers.lazyLayers.fillLayer.value

    fun listenForSelectedParkingAreas(scope: CoroutineScope) {
        // onStart applies the unselected look before the first state arrives. catch also sees
        // exceptions thrown inside updateLayers, and after logging one the flow completes, so
        // later selections no longer update the layers.
        selectedFeature.uiState
            .onStart<SelectedParkingAreaFeature?> { updateLayers(null) }
            .onEach { parkingArea -> updateLayers(parkingArea?.feature) }
            .catch { error ->
                errorRecorder.logExceptionWithMessage("ParkingAreaLayer::listenForSelectedParkingAreas failed", error)
            }
            .launchIn(scope)
    }

    /**
     * A null feature is what onStart passes for no selection, and each call replaces the
     * previously set expressions.
     */
    fun updateLayers(feature: ParkingAreaMapFeature?) {
        // update the colors
        val textColor = pinSelectionTextExpression.toExpression(feature)
        // update the feature (the displayed asset)
        val iconImage = pinSelectionIconExpression.toExpression(feature)

        symbolLayer?.apply {
            textColor(textColor)
            iconImage(iconImage)
        }

        // opacity follows the selection state
        val lineOpacity = polyLineOpacity.toExpression(feature)
        lineLayer?.lineOpacity(lineOpacity)

        // Fill opacity comes from the same provider as line opacity, so outlines and fills change
        // together.
        val fillOpacity = polyLineOpacity.toExpression(feature)
        fillLayer?.fillOpacity(fillOpacity)
    }
}
