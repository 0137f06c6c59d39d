package unnamed

import kotlinx.coroutines.flow.SharedFlow
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature

/**
 * The parking areas on the US map's screen, nearest to the camera centre first.
 */
interface ParkingAreasOnScreen {
    fun flow(): SharedFlow<List<ParkingAreaMapFeature>>
}
