/*
 * Function object that hands the confirm action to the view model's router, for use wherever a
 * no-argument callback is expected.
 */
package net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.navigation

import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.viewmodel.ParkingConfirmationViewModel

private class ParkingConfirmationOnConfirm(
    private val viewModel: ParkingConfirmationViewModel,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.router.confirm()
    }
}
