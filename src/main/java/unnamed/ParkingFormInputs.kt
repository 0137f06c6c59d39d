/*
 * Groups a shared coroutine scope, a mutable time selection, the parking type input and a Provider
 * for the parking area, plus a SerialJobContainer created per instance.
 */
package unnamed

import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import net.quarotro.android.extensions.SerialJobContainer
import net.quarotro.android.parkingarea.models.ParkingArea

internal class ParkingFormInputs(
    val sharedViewModelScope: CoroutineScope,
    val timeSelection: MutableStateFlow<TimeSpec>,
    val parkingTypeInput: ParkingAreaHolder2,
    val parkingAreaInput: Provider<ParkingArea>
) {
    val serialJobContainer = SerialJobContainer()
}
