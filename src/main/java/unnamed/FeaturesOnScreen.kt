package unnamed

import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.MapFeatures

/**
 * The map features rendered on the US map's screen.
 */
interface FeaturesOnScreen {
    fun getState(): StateFlow<MapFeatures>
}
