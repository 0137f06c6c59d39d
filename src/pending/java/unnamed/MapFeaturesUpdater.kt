package unnamed

import kotlin.Unit
import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.MapFeatures

/**
 * Used as a plain callback; each call replaces the held features, the last call wins.
 */
class MapFeaturesUpdater(private val featuresState: MutableValue<MapFeatures>) : (MapFeatures) -> Unit {
    override fun invoke(features: MapFeatures) {
        featuresState.value = features
    }
}
