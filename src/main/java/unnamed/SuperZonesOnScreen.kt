package unnamed

import kotlinx.coroutines.flow.SharedFlow
import net.quarotro.android.mapcommoncomponents.viewmodel.features.superzone.SuperZoneMapFeature

/**
 * The super zones among the features on the US map's screen.
 */
interface SuperZonesOnScreen {
    val state: SharedFlow<List<SuperZoneMapFeature>>
}
