package net.quarotro.android.camerapark.termsandconditions

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.update
import net.quarotro.android.camerapark.helpers.findAccountByParkingUserId
import unnamed.AcpTermsAndConditionsViewModel
import unnamed.OpenCameraParkAcceptedTerms
import unnamed.ScrollableListState

private suspend fun collectScrollState(
    listState: ScrollableListState,
    onValue: (Boolean) -> Unit
) {
    // This emits true once the list cannot scroll further, meaning the end of the content has been
    // reached.
    snapshotFlow { listState.canScrollForward.not() }.collect(ContentColumnBooleanCollector(onValue))
}

private suspend fun selectCarAndAccount(
    viewModel: AcpTermsAndConditionsViewModel,
    regNum: String?,
    parkingUserId: Long
) {
    // trySend does not suspend; if the channel cannot accept the event, it is dropped.
    viewModel.parkingAreaCallbacks.events.trySend(OpenCameraParkAcceptedTerms(1))

    if (regNum != null) {
        // This uses the current vehicle list snapshot, so a car loaded later is not matched; a
        // missing registration number leaves the state untouched.
        val car = viewModel.carRepository.vehiclesFlow().value
            .firstOrNull { it.licenseNumber == regNum }
        if (car != null) {
            viewModel.uiState.update { it.copy(forCar = car) }
            val account = findAccountByParkingUserId(
                parkingUserId,
                viewModel.accountRepository
            )
            // The account is set even when the lookup yields none, replacing any earlier
            // selection.
            viewModel.uiState.update {
                it.copy(
                    selectedAccount = account
                )
            }
        }
    }
}
