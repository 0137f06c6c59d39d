package unnamed

import com.laimiux.lce.UC
import kotlinx.coroutines.flow.StateFlow

/**
 * A map location shared into the app from another app.
 */
interface IncomingShare {
    /**
     * The lookup of the latest shared link: loading, then its coordinates; null before anything
     * is shared or when the link could not be resolved.
     */
    fun locationFlow(): StateFlow<UC<SingleEvent<Coordinates>>?>
}
