/*
 * A no-argument function object that asks the view model's end time picker handler to compute a
 * fresh state on each call and passes it to onResult.
 */
package unnamed

import net.quarotro.android.parking.flows.set.update.updatepage.viewmodel.UpdateParkingViewModel

class UpdateTimeRangeAction(
    private val viewModel: UpdateParkingViewModel,
    private val onResult: (EndTimePickerState) -> Unit,
) : () -> Unit {

    override fun invoke() {
        viewModel.endTimePickerHandler.calculateState()
            .let { onResult(it) }
    }
}
