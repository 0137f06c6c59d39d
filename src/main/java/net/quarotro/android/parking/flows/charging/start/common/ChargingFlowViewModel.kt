/*
 * Holds the state shared by the charging start screens. It builds child view models only once the
 * router has a parking area, publishes the selected plug into the plug selection holder, and
 * writes the confirmed parking time and price into the parking time choice. Vehicle selection
 * calls are forwarded to the given mutator by delegation, and a back press clears the plug choice.
 * The shared scope passed in is cancelled when this view model's own scope ends.
 */
package net.quarotro.android.parking.flows.charging.start.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.android.parking.flows.charging.start.confirm.ConfirmChargingHandler
import net.quarotro.android.parking.flows.charging.start.navigation.ChargingRouter
import net.quarotro.android.parking.flows.charging.start.pluglist.PlugListViewModel
import net.quarotro.android.parking.flows.charging.start.wheelscreen.ChargingWheelScreenInputProvider
import unnamed.AccountSelection
import unnamed.BackPressHandler
import androidx.lifecycle.ViewModel
import unnamed.BrandProvider
import unnamed.DeviceLocation
import unnamed.DeviceLocationProvider
import unnamed.ChargingStartDependencies
import unnamed.KeyValueStore
import unnamed.MixpanelApiWrapper
import unnamed.ObservableStateHolder
import unnamed.TimeSelectionUserChoiceMutator
import unnamed.PlugState
import unnamed.PriceBreakdown
import unnamed.TimeSpec
import javax.inject.Provider
import unnamed.ActionCallbacks3
import unnamed.getLastKnownLocation
import androidx.lifecycle.viewModelScope
import unnamed.Logger2

class ChargingFlowViewModel(
    sharedViewModelScope: CoroutineScope,
    internal val router: ChargingRouter,
    private val mixpanelTracker: MixpanelApiWrapper,
    val wheelScreenViewModelProvider: Provider<ChargingWheelScreenInputProvider>,
    val endTimePickerViewModelProvider: Provider<ChargingStartDependencies>,
    val plugListViewModelProvider: Provider<PlugListViewModel>,
    private val confirmChargingHandlerProvider: Provider<ConfirmChargingHandler>,
    private val plugSelection: ObservableStateHolder,
    timeSelectionUserChoiceMutator: TimeSelectionUserChoiceImpl,
    private val parkingTimeSelectionUserChoiceMutator: TimeSelectionUserChoiceMutator,
    private val vehicleSelectionMutator: ActionCallbacks3,
    val accountUserChoice: AccountSelection,
    deviceLocationProvider: DeviceLocationProvider,
    internal val storage: KeyValueStore,
    val flavor: BrandProvider
) : ViewModel(),
    ActionCallbacks3 by vehicleSelectionMutator,
    BackPressHandler {
    init {
        // Cancel the shared scope together with this view model's scope
        viewModelScope.awaitCancellation {
            sharedViewModelScope.cancel()
        }
    }

    /**
     * A back press clears the selected plug only while this is true.
     */
    internal var isActive = true

    /**
     * Starts as charging only, not chosen by the user.
     */
    internal var startType: ChargingStartType = ChargingStartType.ChargingOnly(false)

    /**
     * Read once when the view model is built; it may be null and is not refreshed afterwards.
     */
    internal val deviceLocation: DeviceLocation? = deviceLocationProvider.getLastKnownLocation()

    /**
     * Written only through setPlugStatus, so the plug selection holder stays in step with it.
     */
    var plugStatus: PlugStatusInfo? = null
        private set

    /**
     * Before the router has a parking area, this logs an error and returns null without calling
     * the provider.
     */
    fun <T> getViewModel(provider: Provider<T>): T? =
        if (router.parkingArea != null) {
            provider.get()
        } else {
            Logger2.forest.errorMessage("ChargingRouter has no loaded data, returning null as VM")
            null
        }

    /**
     * A null status, or one without an id, empties the plug selection. Otherwise any missing flag
     * becomes false: for example, a status whose priceCalculationPossible is null yields
     * canEstimatePrice = false.
     */
    fun setPlugStatus(status: PlugStatusInfo?) {
        plugStatus = status
        val plugId = status?.id
        val canEstimatePrice = status?.priceCalculationPossible ?: false
        val requiresDuration = status?.requiresDuration ?: false
        val linkedParkingAreaId = status?.linkedParkingAreaId
        plugSelection.mutableState.update {
            if (plugId == null) {
                null
            } else {
                PlugState(
                    plugId,
                    canEstimatePrice = canEstimatePrice,
                    requiresDuration = requiresDuration,
                    linkedParkingAreaId = linkedParkingAreaId
                )
            }
        }
    }

    /**
     * Resolved on first access and then kept. If the router had no parking area at that moment,
     * the null result is kept too.
     */
    internal val confirmChargingHandler = lazy { getViewModel(confirmChargingHandlerProvider) }

    /**
     * The parking side's time choice as its confirmation returns it (declared nowhere; OnConfirmationResult calls it
     * with the confirmed time and price): both go to the parking time choice, which the confirmation's handler reads.
     */
    fun updateSelection(timeSelection: TimeSpec, price: PriceBreakdown?) {
        parkingTimeSelectionUserChoiceMutator.state.value = timeSelection
        parkingTimeSelectionUserChoiceMutator.price.value = price
    }

    /**
     * Clearing the plug status also sets the plug selection state to null.
     */
    override fun onBackPress() {
        if (isActive) {
            setPlugStatus(null)
        }
    }
}
