package unnamed

import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.MapFeatures

/**
 * Implementations expose the features under the map centre as a state flow through features();
 * null while none are known.
 */
interface FeaturesUnderCenter {
    fun features(): StateFlow<MapFeatures?>
}
