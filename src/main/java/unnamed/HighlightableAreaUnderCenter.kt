package unnamed

import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.HighlightableMapFeature

/**
 * The area under the map center that the map highlights (a tariff or parking area); null when none.
 */
interface HighlightableAreaUnderCenter {
    val highlightableArea: StateFlow<HighlightableMapFeature?>
}
