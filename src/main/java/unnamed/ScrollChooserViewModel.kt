package unnamed

import kotlin.time.Clock
import kotlinx.coroutines.flow.Flow

/**
 * The park-by-order scroll chooser's handler (declared nowhere), as its implementer ScrollChooserHandlerImpl overrides
 * it (its clock and its states feed for the chooser's options) and its readers call it (the range the chooser reports,
 * RouteEventListener's).
 */
interface ScrollChooserViewModel : RouteEventListener {
    val clock: Clock

    fun createStatesFeed(options: ChooserId): Flow<ScrollChooserState>
}
