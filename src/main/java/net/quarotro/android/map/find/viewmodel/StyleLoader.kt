/*
 * Loads the map style and, if it loads, wires the map layers and driving-mode tracking inside one
 * job started through serialJobs.relaunchIn on scope. That block's receiver is a CoroutineScope,
 * and each listener (parking areas, probability colours, coverage zoom, real-time areas,
 * driving-mode states) is started in it. The block's steps run in order, from building the layer
 * cache through to setting the location provider and the optional initial recenter stop.
 */
package net.quarotro.android.map.find.viewmodel

import com.mapbox.maps.extension.style.layers.LayerUtils
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.launchIn

import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.extensions.SerialJobContainer
import net.quarotro.android.map.common.layers.MapLayers
import net.quarotro.android.map.common.layers.ParkingAreaLayerModifier
import net.quarotro.android.map.find.viewmodel.layers.CoverageLayer
import net.quarotro.android.map.find.viewmodel.layers.ProbabilityLayer
import net.quarotro.android.map.find.viewmodel.layers.realtimeparking.RealTimeParkingAreasLayer
import net.quarotro.android.mapcommoncomponents.viewmodel.style.StyleLoader2

import unnamed.BuildTypeInfoHolder
import kotlinx.coroutines.CoroutineScope
import unnamed.FindInitialData
import unnamed.LocationTrackingController

/**
 * Class responsible for loading of styles and hooking them up.
 */
class StyleLoader(
    private val drivingMode: DrivingMode,
    private val initialData: FindInitialData,
    private val configuration: BuildTypeInfoHolder,
    private val deviceLocationHandler: LocationTrackingController,
    private val parkingAreaLayerFactory: ParkingAreaLayerModifier.ParkingAreaLayerModifierFactory,
    private val probabilityLayerFactory: ProbabilityLayer.ProbabilityLayerDeps,
    private val rtaLayerFactory: RealTimeParkingAreasLayer.LayerFactory,
    private val coverageLayerFactory: CoverageLayer.CoverageLayerFactory,
    private val layersCacheFactory: MapLayers.MapLayersFactory,
    private val scope: CoroutineScope,
    private val styleHandler: StyleLoader2
) {
    private val serialJobs = SerialJobContainer()

    suspend fun loadStyle() {
        configuration.buildTypeInfoProvider.apply {
            featureFlags.hasFlag(CoreFeatureFlags.UseProductEnvironment)
        }

        // A null style ends loadStyle early, so none of the layers or tracking below are set up.
        val style = styleHandler.loadStyle("mapbox://styles/example-owner/example-style") ?: return
        @Suppress("NAME_SHADOWING")
        serialJobs.relaunchIn(scope) {
            // Built first because the parking modifier and the real-time layer's belowLayerId both
            // read from this cache.
            val layersCache = layersCacheFactory.create(style)
            val parkingModifier = parkingAreaLayerFactory.create(layersCache)
            parkingModifier.listenForSelectedParkingAreas(this)

            // The cast fails if the layer with this id is missing or is not a line layer, and that
            // exception ends the setup block before any later step runs.
            val probabilityLine = LayerUtils.getLayer(style, "ep_world_find_PROBABILITY_MAP") as LineLayer
            val probabilityLayer = ProbabilityLayer(
                time = probabilityLayerFactory.time,
                layer = probabilityLine,
                probabilityLayerPropsGenerator = probabilityLayerFactory.probabilityLayerPropsGenerator
            )
            probabilityLine.visibility(
                Visibility.VISIBLE
            )

            // Gets the setup block's scope, so the hourly colour updates run inside this job.
            probabilityLayer.updateColorsNowAndEveryHour(this)

            coverageLayerFactory.create(style).listenForZoom(this)

            val rtaLayer = rtaLayerFactory.create(
                style = style,
                belowLayerId = layersCache.areaLayers.fillLayer.value?.layer?.layerId
            )

            rtaLayer.start(this)

            // transformLatest restarts DrivingModeTrackingTransform for each new driving-mode
            // state and cancels the work for the previous one. catch passes an upstream exception
            // to DrivingModeTrackingErrorHandler, after which the flow completes.
            drivingMode.drivingModeStates.createFlow().transformLatest(DrivingModeTrackingTransform(drivingMode)::invoke).catch(
                DrivingModeTrackingErrorHandler(
                    drivingMode
                )::invoke
            ).launchIn(this)

            // launchIn does not suspend, so this runs right after the driving-mode collector
            // starts, without waiting for any state.
            deviceLocationHandler.doSetLocationProvider()

            // When the initial data asks for recentering, the controller's stop is called once, as
            // the last setup step.
            if (initialData.recenterEnabled) {
                deviceLocationHandler.stop()
            }
        }
    }
}
