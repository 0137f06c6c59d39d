package unnamed

import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.MapFeatures

/**
 * The features under the map center while the center rests; null while it moves or none are known.
 */
interface MapFeaturesUnderCenter {
    val mapFeaturesUnderCenterUpdates: StateFlow<MapFeatures?>
}
