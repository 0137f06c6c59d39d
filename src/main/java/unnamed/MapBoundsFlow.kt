package unnamed

import com.mapbox.maps.ScreenBox
import kotlinx.coroutines.flow.StateFlow

/**
 * The map view's bounds on screen.
 */
interface MapBoundsFlow {
    fun bounds(): StateFlow<ScreenBox>
}
