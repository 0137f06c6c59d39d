/*
 * Holds an anchors value, starting at MEDIUM, behind a read-only StateFlow that setAnchors
 * overwrites.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.quarotro.android.npal.styling.AnchorsNPAL
import androidx.lifecycle.ViewModel

class ParkingStatisticsViewModel(
    val statisticProvider: CounterStore,
    val statisticCollector: CounterStore,
    ongoingParkingRepo: PurchaseOrderRepository,
) : ViewModel() {
    private val _anchors = MutableStateFlow(AnchorsNPAL.MEDIUM)

    val anchors = _anchors.asStateFlow()

    init {
        // Reads the repository's current parkings once at construction and finds the first
        // time-only one, giving -1 if there is none.
        ongoingParkingRepo.state.value
            .indexOfFirst { parking -> parking.parkingType.isTimeOnly() }
    }

    fun setAnchors(anchors: AnchorsNPAL) {
        // The new value replaces the old one whatever it was.
        _anchors.update {
            anchors
        }
    }
}
