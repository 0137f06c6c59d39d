package net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.time.Clock
import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.input.ParkingAreaProviderImpl
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Provider
import net.quarotro.android.parking.flows.components.allowedduration.chip.DefaultMinMaxWarningHandler
import unnamed.Account2
import unnamed.AccountServiceLocator
import unnamed.TrackerServiceLocator
import unnamed.Vehicle
import unnamed.VehicleServiceLocator

class WheelParkingFlowViewModel(
    internal val trackerServiceLocator: TrackerServiceLocator,
    internal val vehicleServiceLocator: VehicleServiceLocator,
    internal val accountServiceLocator: AccountServiceLocator,
    internal val wheelScreenInputProvider: Provider<WheelParkingFlowScreenInput>,
    private val parkingAreaLoader: ParkingAreaProviderImpl,
    private val clock: Clock,
    private val sharedViewModelScope: CoroutineScope,
) : ViewModel() {

    init {
        // The shared scope lives only as long as this view model.
        viewModelScope.awaitCancellation {
            // Cancelling here stops every coroutine launched in the shared scope, including the
            // allowed-duration flow, once this view model's scope ends.
            sharedViewModelScope.cancel()
        }
    }

    /**
     * Returns null when no parking area loads, and then leaves every data store factory unchanged.
     */
    suspend fun checkConditionsAndCreateWheelScreenInput(
        trackerDataStore: () -> DefaultMinMaxWarningHandler.Tracking?,
        vehicleDataStore: () -> Vehicle,
        accountDataStore: () -> Account2?,
    ): WheelParkingFlowScreenInput? {
        val parkingArea = parkingAreaLoader.loadParkingArea()
        // The loaded value is used directly as the condition, so the service locators are set up
        // only on a true result.
        return if (parkingArea) {
            // The factories are registered before the input is requested, so whatever the provider
            // builds can use these data stores.
            trackerServiceLocator.setDataStoreFactory(trackerDataStore)
            accountServiceLocator.setDataStoreFactory(accountDataStore)
            vehicleServiceLocator.setDataStoreFactory(vehicleDataStore)
            wheelScreenInputProvider.get()
        } else {
            null
        }
    }
}
