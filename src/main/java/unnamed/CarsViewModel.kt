/*
 * Holds the vehicle list screen state in one MutableStateFlow and turns a car list into sorted row
 * states, each with two region flags. Every state change goes through update, so writers either
 * swap uiLogicState or apply a caller's transform, and the screen reads the read-only accountsFlow
 * view.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.quarotro.android.carrepo.api.dto.Car
import net.quarotro.android.epclient.web.data.Account
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.update
import net.quarotro.android.carrepo.impl.CarRepositoryImpl

class CarsViewModel(
    val carRepository: CarRepository,
    val accountRepository: AccountStore,
    val tracker: PaymentAnalyticsTracker,
    val storage: LegacyStorageHolder,
    val vehicleRegionLpnHelper: CarEligibility
) : ViewModel() {
    /**
     * Starts in LoadingState, so the screen shows progress until the first state update arrives.
     */
    val accountsState: MutableStateFlow<VehicleListUiState> =
        MutableStateFlow(
            VehicleListUiState(
                uiLogicState = ViewState2.LoadingState
            )
        )
    val accountsFlow = accountsState.asStateFlow()

    fun buildCarItems(cars: List<Car>): ArrayList<CarState> =
        arrayListOf<CarState>().apply {
            // sortedWith returns a new sorted list, so the caller's list keeps its order; an empty
            // input gives an empty result.
            cars
                .sortedWith(CarRepositoryImpl.DefaultFirstComparator())
                .forEach {
                    add(CarState(
                        car = it,
                        needsRegionUpdate = vehicleRegionLpnHelper.isEligible(it),
                        needsRegionUpdateBeforeEnablingAnpr = vehicleRegionLpnHelper.isRestricted(it)
                    ))
                }
        }


    /**
     * Takes the first entry of allAccounts as the selection, or Account.EMPTY when the list is
     * empty.
     */
    fun getSelectedAccount(): Account = accountsState.run {
        if (this.value.allAccounts.isNotEmpty()) {
            this.value.allAccounts[0]
        } else {
            Account.EMPTY
        }
    }

    /** Shows progress until the next state update. */
    fun setLoadingState() {
        accountsState.update { it.copy(uiLogicState = ViewState2.LoadingState) }
    }

    /**
     * update may run block more than once when writers race, so block should only compute and
     * return the new state.
     */
    fun updateState(block: VehicleListUiState.() -> VehicleListUiState) {
        accountsState.update { it.block() }
    }

    /** Back to the default state (the error dialog is dismissed, or the activation went through). */
    fun clearError() {
        accountsState.update { it.copy(uiLogicState = ViewState2.DefaultState) }
    }

    /** The activation failed: the error state shows the error dialog. */
    fun handleException() {
        accountsState.update { it.copy(uiLogicState = ViewState2.ErrorState) }
    }
}
