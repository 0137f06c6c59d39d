/*
 * Builds rendered-feature query objects for a Mapbox map. Each call makes a fresh screen-box
 * requester for the given layers. That requester is paired with the error recorder and response
 * parser that the factory holds and shares across calls.
 */
package unnamed

import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.RequesterByPoint
import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.RequesterByScreenBox
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.ScreenBox
import net.quarotro.android.usmap.viewmodel.features.requester.USQueryRenderedFeaturesImpl

class RequesterFactory(
    val errorRecorder: CrashlyticsLogger,
    val responseParser: ExpectedResultHandler,
    val requesterByPointFactory: RequesterByPoint.PointRequesterFactory,
    val requesterByScreenBoxFactory: RequesterByScreenBox.ScreenBoxRequesterFactory,
) {
    /**
     * screenBoxProducer is an extension lambda on MapboxMap, so it needs a map as receiver to work
     * out the box. This method does not call it; it only hands it on.
     */
    internal fun createRequester(
        layers: List<String>,
        screenBoxProducer: MapboxMap.() -> ScreenBox,
    ): USQueryRenderedFeaturesImpl {
        return USQueryRenderedFeaturesImpl(
            requester = requesterByScreenBoxFactory.create(
                layers = layers,
                screenBoxProducer = screenBoxProducer,
            ),
            errorRecorder = errorRecorder,
            responseParser = responseParser,
        )
    }
}
