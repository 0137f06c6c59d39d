package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import net.quarotro.android.camerapark.helpers.findAccountByParkingUserId
import net.quarotro.android.camerapark.helpers.updateCameraPark
import net.quarotro.android.carrepo.api.dto.Car
import net.quarotro.android.camerapark.redesigned.termsandconditions.ActivateCameraParkAction

class CarSettingsViewModel(
    internal val preferences: StorageHolder3,
    internal val tracker: PaymentAnalyticsTracker,
    internal val carRepository: CarRepository,
    private val accountRepo: AccountStore,
    internal val configBehavior: KeyValueStore,
    flavor: BrandProvider,
) : ViewModel() {

    /**
     * Brand name is read once at construction; later flavor changes are not reflected.
     */
    internal val state = MutableStateFlow(
        TermsAndConditionsUiState2(brandName = flavor.getBrandName()),
    )
    val uiState = state.asStateFlow()

    /**
     * Resets only uiLogicState to DefaultState and keeps every other field of the current state.
     */
    fun updateState() {
        state.update {
            it.copy(uiLogicState = LoadState6.Default)
        }
    }

    /** The sheet was shown: records the terms' view (camera-park-tcs-screen-seen). */
    fun trackTermsShown() {
        tracker.analyticsRecorder.track(TrackingEvent2(1))
    }

    /**
     * The car the terms are for, by its plate among the loaded cars, and its camera-park account by
     * the parking user id (as the first flow's terms page selects them); an unknown plate leaves
     * the state as it is.
     */
    fun selectCar(regNum: String, parkingUserId: Long) {
        val car = carRepository.vehiclesFlow.value.firstOrNull { it.licenseNumber == regNum } ?: return
        val account = findAccountByParkingUserId(parkingUserId, accountRepo)
        state.update { it.copy(forCar = car, selectedAccount = account) }
    }

    /** The sheet's activate button: stores the acceptance and activates camera park for the car. */
    fun activateCameraPark(onResult: (Car?) -> Unit) {
        ActivateCameraParkAction(this, onResult) {}.invoke()
    }

    /**
     * Enables camera parking for the car with the selected account (PUT account/car/{plate}, as the
     * first flow's terms page does); on success CarSelectionCallback records the activation, puts the
     * server's car in the state and passes the car on to [onSuccess]; on failure the sheet shows its generic error.
     */
    fun activateCameraParkJob(car: Car, onSuccess: (Car?) -> Unit): suspend CoroutineScope.() -> Unit = {
        updateCameraPark(
            enableCameraPark = true,
            car = car,
            account = state.value.selectedAccount,
            carRepository = carRepository,
            onFail = { state.update { it.copy(uiLogicState = LoadState6.genericError) } },
            onSuccess = { updated -> CarSelectionCallback(this@CarSettingsViewModel, onSuccess, car)(listOf(updated)) },
        )
    }
}
