package unnamed

import kotlinx.coroutines.flow.SharedFlow
import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.MapFeatures

/**
 * The map features of each tap on the map (MapFeatures.EMPTY when the tap hit none), as
 * net.quarotro.android.map.viewmodel.ClickedFeaturesImpl shares them.
 */
interface ClickedFeaturesProvider {
    operator fun invoke(): SharedFlow<MapFeatures>
}
