package net.quarotro.android.camerapark.vehicledetails

import kotlinx.coroutines.flow.update
import net.quarotro.android.camerapark.helpers.findAccountByParkingUserId
import unnamed.CarState
import unnamed.CarViewModel
import kotlinx.coroutines.CoroutineScope

class VehicleDetailsScreenLambda(
    private val viewModel: CarViewModel,
    private val registrationNumber: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScopeProvider: CoroutineScope) {
        // When no vehicle matches the registration number, neither the car state nor the account
        // is updated.
        val car = viewModel.carRepo.findVehicle(registrationNumber)
        car?.let {
            // Car state is published before the account lookup so the vehicle shows while the
            // accounts are still being resolved.
            viewModel.mutableState.update { currentState ->
                currentState.copy(
                    carState = CarState(
                        car = it,
                        lpn = viewModel.vehicleRegionLpnHelper.getLpn(it),
                        countryCode = viewModel.vehicleRegionLpnHelper.getCountryCode(it),
                    ),
                )
            }

            // Accounts are looked up by the vehicle's anprId, not by the registration number.
            var accounts = findAccountByParkingUserId(it.anprId, viewModel.accountRepo)

            viewModel.mutableState.update { currentState ->
                currentState.copy(acpAccount = accounts)
            }
        }
    }
}
