/*
 * Helpers for the terms screen: one fills forCar and selectedAccount in uiState from a
 * registration number, the other reports whether scrolled content has reached its end.
 */
package net.quarotro.android.camerapark.termsandconditions

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.update
import net.quarotro.android.camerapark.helpers.findAccountByParkingUserId
import unnamed.AcpTermsAndConditionsViewModel

internal suspend fun selectCarAndAccount(
    viewModel: AcpTermsAndConditionsViewModel,
    regNum: String?,
    parkingUserId: Long
) {
    // A null regNum or a number matching no licenseNumber leaves uiState unchanged.
    if (regNum != null) {
        val car = viewModel.carRepository.vehiclesFlow.value
            .firstOrNull { it.licenseNumber == regNum }
        if (car != null) {
            // forCar is set in its own update before the suspending account lookup.
            viewModel.uiState.update { it.copy(forCar = car) }
            val account = findAccountByParkingUserId(
                parkingUserId,
                viewModel.accountRepository
            )
            viewModel.uiState.update {
                it.copy(
                    selectedAccount = account
                )
            }
        }
    }
}

private suspend fun collectScrollState(
    listState: ScrollState,
    onValue: (Boolean) -> Unit
) {
    // Yields true once the content cannot scroll further forward; snapshotFlow skips repeats of
    // the same value.
    snapshotFlow { listState.canScrollForward.not() }.collect(ContentColumnBooleanCollector(onValue))
}
