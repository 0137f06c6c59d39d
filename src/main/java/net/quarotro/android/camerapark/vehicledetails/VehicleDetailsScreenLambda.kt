/*
 * Looks up the vehicle with the given registration number in the car repository. When the vehicle
 * is found, its car state goes into the view model's state, along with two region flags from the
 * region helper. The account matching the vehicle's anprId is then stored as acpAccount. If the
 * vehicle is not found, state stays unchanged.
 */
package net.quarotro.android.camerapark.vehicledetails

import kotlinx.coroutines.flow.update
import net.quarotro.android.camerapark.helpers.findAccountByParkingUserId
import unnamed.CarState
import unnamed.CarViewModel
import unnamed.VehicleIdentifierImpl
import kotlinx.coroutines.CoroutineScope

class VehicleDetailsScreenLambda(
    private val viewModel: CarViewModel,
    private val registrationNumber: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScopeProvider: CoroutineScope) {
        val car = viewModel.carRepo.findVehicle(VehicleIdentifierImpl(registrationNumber))
        car?.let {
            viewModel.mutableState.update { currentState ->
                currentState.copy(
                    carState = CarState(
                        car = it,
                        needsRegionUpdate = viewModel.vehicleRegionLpnHelper.isEligible(it),
                        needsRegionUpdateBeforeEnablingAnpr = viewModel.vehicleRegionLpnHelper.isRestricted(it),
                    ),
                )
            }

            // Runs after the car state is published, so observers can briefly see the new car
            // alongside the earlier acpAccount.
            var accounts = findAccountByParkingUserId(it.anprId, viewModel.accountRepo)

            viewModel.mutableState.update { currentState ->
                currentState.copy(acpAccount = accounts)
            }
        }
    }
}
