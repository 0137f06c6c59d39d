/*
 * Preselects state for a registration number: when the car repository finds a vehicle for it,
 * stores it as forCar, then stores the account matched by its anprId as selectedAccount; a null
 * number or no vehicle changes nothing.
 */
package net.quarotro.android.camerapark.selectaccount

import kotlinx.coroutines.flow.update
import net.quarotro.android.camerapark.helpers.findAccountByParkingUserId
import unnamed.AccountStateHolder

fun selectAccountForRegNum(regNum: String?, viewModel: AccountStateHolder) {
    val accountState = viewModel.accountState
    if (regNum != null) {
        viewModel.carRepository.findPreselectedVehicle(regNum)?.let {
            accountState.update { state ->
                state.copy(forCar = it)
            }

            // Preselect the account that matches the car's ANPR id
            val accountObj = findAccountByParkingUserId(it.anprId, viewModel.accountRepo)
            accountState.update { state ->
                state.copy(selectedAccount = accountObj)
            }
        }
    }
}
