/*
 * Builds realtime parking area map layers for a given style, taking the crash reporter and the
 * layer's collaborators from the parent's app and parking flow components. Each create call builds
 * a new repository and model for its layer, so layers never share them.
 */
package unnamed

import com.mapbox.maps.Style

import net.quarotro.android.map.find.viewmodel.layers.realtimeparking.RealTimeParkingAreasLayer
import net.quarotro.android.map.find.viewmodel.layers.realtimeparking.realtimemodel.RealTimeParkingAreasModel

class RealtimeParkingLayerFactory(
  private val parent: SwitchingProvider,
) : RealTimeParkingAreasLayer.LayerFactory {
  override fun create(style: Style, belowLayerId: String): RealTimeParkingAreasLayer {
    return RealTimeParkingAreasLayer(
      crashlyticsLogger = parent.appComponent.getCrashReporter(),
      parkingAreaClicked = parent.parkingFlowsComponent.parkingAreaClicked.get(),
      selectionExpressionsProvider = parent.parkingFlowsComponent.selectionExpressionsProvider.get(),
      coverageDatasetId = parent.parkingFlowsComponent.coverageDatasetId.get(),
      onZoomBelowMin = parent.parkingFlowsComponent.onZoomBelowMin.get(),
      realTimeParkingAreasModel = RealTimeParkingAreasModel(
        RealtimeParkingRepository(createRealtimeParkingApi()),
        createTimeoutConstants(),
      ),
      style = style,
      belowLayerId = belowLayerId,
    )
  }

  /**
   * Asks the network service for a RealtimeParkingApi with default request options.
   */
  private fun createRealtimeParkingApi(): RealtimeParkingApi {
    val networkService = parent.parkingFlowsComponent.networkComponent.networkService()
    val api = networkService.create(RealtimeParkingApi::class.java, RequestOptions())
    // The created api goes through a not-null check before it is returned.
    ProvisionChecks.checkNotNullFromProvides(api)
    return api
  }

  private fun createTimeoutConstants(): TimeoutConstants {
    // A date provider is built for the provider method, which does not use it.
    DateProvider()
    return TimeoutConstants()
  }
}
