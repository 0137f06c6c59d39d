package unnamed

import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.RequesterByPoint
import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.RequesterByScreenBox
import net.quarotro.android.usmap.viewmodel.features.requester.RenderedFeaturesQuery

/**
 * Builds rendered-feature queries from injected factories, sharing one error recorder and response
 * parser across them.
 */
class RequesterFactory(
    val errorRecorder: CrashlyticsLogger,
    val responseParser: ResponseParser,
    val requesterByPointFactory: RequesterByPoint.PointRequesterFactory,
    val requesterByScreenBoxFactory: RequesterByScreenBox.ScreenBoxRequesterFactory,
) {
    /**
     * Only the screen-box requester is used; the point requester factory is not consulted here.
     */
    fun createRequester(
        layers: List<*>,
        screenBoxProducer: ScreenBoxProducer,
    ): RenderedFeaturesQuery {
        // Each call creates a new query bound to the given layers and screen box producer.
        return RenderedFeaturesQuery(
            requesterByScreenBox = requesterByScreenBoxFactory.create(
                layers = layers,
                screenBoxProducer = screenBoxProducer,
            ),
            errorRecorder = errorRecorder,
            responseParser = responseParser,
        )
    }
}
