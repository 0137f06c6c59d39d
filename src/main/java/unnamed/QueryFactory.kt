package unnamed

import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.RequesterByPoint
import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.RequesterByScreenBox

/**
 * What a rendered-features query of the map is made of: a requester for a point or for a screen
 * box, the recorder of its failures and the parser of its response.
 */
class QueryFactory(
    val pointQuery: RequesterByPoint.PointRequesterFactory,
    val boxQuery: RequesterByScreenBox.ScreenBoxRequesterFactory,
    val errorRecorder: CrashlyticsLogger,
    val responseParser: ExpectedResultHandler,
)
