/*
 * Decides whether the user still has to choose a vehicle, and can also preselect a vehicle and a
 * payment account. isAccepted works only on the current snapshot of the vehicle list plus a
 * feature flag, without suspending. preselectAnyAvailableOptions writes the selected license and
 * the preferred account only when none is set yet.
 */
package net.quarotro.android.parking.flows.common.helpers

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AccountStore
import unnamed.CarRepository
import unnamed.toDomainCar
import unnamed.KeyValueStore
import unnamed.BooleanPredicate
import net.quarotro.android.configdata.models.CoreFeatureFlags
import unnamed.Logger2

class VehicleSelectionCheckerImpl(
    private val carRepository: CarRepository,
    private val accountRepository: AccountStore,
    private val configBehavior: KeyValueStore
) : BooleanPredicate {
    @Deprecated("Should not be needed. Implementation behind VehicleUserChoice is responsible default vehicle selection.")
    suspend fun preselectAnyAvailableOptions(forceAccountSelection: Boolean) {
        // singleOrNull yields a license only when exactly one vehicle exists; zero or several give
        // null, so nothing is selected.
        val vehicles = carRepository.vehiclesFlow.value.singleOrNull()?.licenseNumber
        if (carRepository.selectedVehicleFlow.value == null && vehicles != null) {
            Logger2.forest.infoMessage("Selecting the only car available: $vehicles")
            carRepository.setSelectedLicense(vehicles)
        }
        if (accountRepository.preferredAccountState().value == null) {
            val account =
                accountRepository.accountsFlow().value?.firstOrNull { it.hasValidMop }
            if (account != null) {
                Logger2.forest.infoMessage(
                    "Selecting the only account available: ${account.id} (${account.name})"
                )
                accountRepository.setPreferredAccount(account)
                if (forceAccountSelection) {
                    // waits up to 500 ms until the preferred account state reflects the selection
                    withTimeoutOrNull(500) {
                        accountRepository.preferredAccountState()
                            .filter { it == account }
                            .first()
                    }
                }
            }
        }
    }

    override fun isAccepted(skipAutoselectionForDefaultPlate: Boolean): Boolean {
        val vehicles = carRepository.vehiclesFlow.value
        val defaultPlateExists = !skipAutoselectionForDefaultPlate &&
            configBehavior.hasFlag(CoreFeatureFlags.DefaultVehicleEnabled) &&
            vehicles.any { it.toDomainCar().isDefault }
        // && binds tighter than ||. No vehicles gives true, one gives false, and three with a
        // default plate and the flag on give false unless skipAutoselectionForDefaultPlate is
        // true.
        return vehicles.isEmpty() || vehicles.size > 1 && !defaultPlateExists
    }
}
