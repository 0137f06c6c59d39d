package unnamed

import kotlinx.coroutines.flow.SharedFlow
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature

/**
 * The parking area of each map click, or null when the click hit none.
 */
interface ParkingAreaClicked {
    operator fun invoke(): SharedFlow<ParkingAreaMapFeature?>
}
