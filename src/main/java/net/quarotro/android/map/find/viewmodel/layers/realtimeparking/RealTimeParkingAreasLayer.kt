/*
 * Draws real time parking availability as a Mapbox fill layer fed by a GeoJSON source that starts
 * empty. start adds the source and layer to the style, then merges three flows in the caller's
 * scope: selection changes set the fill opacity, the zoom flag toggles visibility, and each
 * dataset id starts a polling loop. That loop fetches GeoJSON from the model, pushes it into the
 * source on the main thread and sleeps for the renewal period the model computed.
 */
package net.quarotro.android.map.find.viewmodel.layers.realtimeparking

import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.addLayerBelow
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import net.quarotro.android.extensions.debounceStartingFromSecondMs
import net.quarotro.android.map.find.viewmodel.footer.usecases.models.coverage.CoverageDatasetIdModel
import net.quarotro.android.map.find.viewmodel.layers.realtimeparking.realtimemodel.RealTimeParkingAreasModel
import unnamed.CrashlyticsLogger
import unnamed.ParkingAreaClicked
import unnamed.SelectionStyleMapper
import unnamed.ValueHolder5

// Shows the real time parking availability as a fill layer on the given style
class RealTimeParkingAreasLayer @AssistedInject constructor(
    internal val errorRecorder: CrashlyticsLogger,
    private val clickedParkingArea: ParkingAreaClicked,
    private val selectionExpressions: SelectionStyleMapper,
    private val coverageDatasetIdModel: CoverageDatasetIdModel,
    private val zoomBelowMinState: ValueHolder5,
    private val model: RealTimeParkingAreasModel,
    @Assisted private val style: Style,
    @Assisted private val belowLayerId: String?,
) {

    /**
     * Starting with an empty collection lets the layer be added before the first fetch completes.
     */
    internal val availabilitySource = geoJsonSource(RT_AVAILABILITY_SOURCE_ID) {
        featureCollection(FeatureCollection.fromFeatures(emptyList()))
    }
    internal val availabilityLayer = FillLayer(RT_AVAILABILITY_LAYER_ID, RT_AVAILABILITY_SOURCE_ID)

    fun start(scope: CoroutineScope) {

        // Highlights the clicked parking area through the layer opacity
        val onSelect = SelectionExpressionFlow(clickedParkingArea(), selectionExpressions)
            .onEach { availabilityLayer.fillOpacity(it) }
            .catch { e -> errorRecorder.logExceptionWithMessage("Selection Update Failed", e) }

        // To show or hide the dataSet based on the zoom factor
        val onZoom = zoomBelowMinState.get().onEach(::onZoomUpdated)
            .catch { e -> errorRecorder.logExceptionWithMessage("Zoom Update Failed", e) }

        // Add the dataSet to the style
        style.addSource(availabilitySource)
        style.addLayerBelow(availabilityLayer, belowLayerId)
        // Each feature's fill colour is read from its own colorRGBA property, so the served
        // GeoJSON must carry it.
        availabilityLayer.fillColor(Expression.get("colorRGBA"))

        // Each id is passed to keepDataSourceUpdated as its zoom argument; mapLatest cancels the
        // running endless loop when a new id arrives, so only one loop polls at a time.
        val refreshDataSet = coverageDatasetIdModel.datasetIds
            .filterNotNull()
            .debounceStartingFromSecondMs()
            .mapLatest { keepDataSourceUpdated(it) }
            .catch { e -> errorRecorder.logExceptionWithMessage("Real Time Parking ArreasLayer Failed", e) }

        // Each flow has its own catch, so a failure ends only that flow and the other two keep
        // running.
        merge(onSelect, onZoom, refreshDataSet).launchIn(scope)
    }

    private fun onZoomUpdated(isZoomBelowMin: Boolean) {
        // Hiding the layer leaves the source and its data in place, so it shows again without a
        // refetch.
        availabilityLayer.visibility(if (isZoomBelowMin) Visibility.NONE else Visibility.VISIBLE)
    }

    // Fetch and update the data source, again after each renewal period
    private suspend fun keepDataSourceUpdated(zoom: Int) {
        // Ends only by cancellation, either from mapLatest on a new id or from the scope; delay is
        // the point where it stops.
        var remainingTtl: RealTimeParkingAreasModel.Data = model.getAgedGeoJson(zoom)

        while (true) {
            // Only the source update is switched to the main dispatcher; the fetch runs on the
            // caller's dispatcher.
            withContext(Dispatchers.Main) { availabilitySource.data(remainingTtl.geoJson) }
            delay(remainingTtl.renewInMs)
            remainingTtl = model.getAgedGeoJson(zoom)
        }
    }

    @AssistedFactory
    interface LayerFactory {
        /**
         * Style and belowLayerId are given per call; the other dependencies are injected.
         */
        fun create(style: Style, belowLayerId: String?): RealTimeParkingAreasLayer
    }

    companion object {
        internal const val RT_AVAILABILITY_SOURCE_ID = "RT_AVAILABILITY_SOURCE_ID"
        internal const val RT_AVAILABILITY_LAYER_ID = "RT_AVAILABILITY_LAYER_ID"
    }
}
