/*
 * Session object for the park-by-order flow. It implements ParkByOrderSession and PaymentUserRepo
 * by forwarding each call to one injected repository or store, and holds nothing beyond its
 * constructor arguments. Vehicle calls go to vehicleRepo. Policy options and the selected option
 * go to policyOptionDataStorage. Buy-time options and time-based options go to their two holders.
 * The parking space, the unavailability reasons and the payment-user prompt flag each go to their
 * own store.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.parkingarea.models.ParkingArea

public class ParkingSessionFacade(
    @JvmField public val arguments: StartParkByOrderInputDataArg,
    @JvmField public val areaRepo: ParkingAreaRepository,
    @JvmField public val vehicleRepo: VehicleRepository,
    @JvmField public val paymentRepo: PaymentUserRepo,
    @JvmField public val parkingAreaDataStorage: ParkingAreaStore,
    @JvmField public val policyOptionDataStorage: OptionSelectionState,
    @JvmField public val parkingSpacesDataStorage: SpaceStore,
    @JvmField public val buyTimeOptionsDataStorage: OptionsHolder,
    @JvmField public val askToSelectPaymentUserRepo: LatchFlag,
    @JvmField public val timeBasedOptionsDataStorage: OptionsHolder2,
    @JvmField public val policyNoParkingReasonStorage: NoParkingReasonStore
) : ParkByOrderSession,
    PaymentUserRepo
{
    // Returns the constructor argument unchanged, and nothing in this class replaces it.
    override fun getInputData(): StartParkByOrderInputDataArg = arguments

    override fun observeHasVehicles(): Flow<Boolean> = vehicleRepo.observeHasVehicles()

    override fun refreshVehicles() {
        vehicleRepo.refreshVehicles()
    }

    override fun selectVehicle(vehicle: Vehicle2) {
        vehicleRepo.selectVehicle(vehicle)
    }

    override fun getOptionalValue(): NavKey? = parkingAreaDataStorage.getOptionalValue()

    override fun getBuyTimeOptions(): List<BuyTimeOption>? = buyTimeOptionsDataStorage.options

    override fun getTimeBasedOptions(): ChooserId? = timeBasedOptionsDataStorage.options2

    override fun resetVehicle() {
        vehicleRepo.resetVehicle()
    }

    override fun setTimeBasedOptions(options: ChooserId) {
        timeBasedOptionsDataStorage.setSession(options)
    }

    override fun selectPolicyOption(option: DurationPolicy) {
        policyOptionDataStorage.setSelected(option)
    }

    // Reads the latch flag that markAskedToSelectPaymentUser sets to true. Nothing in this class
    // sets it back to false.
    override fun hasAskedToSelectPaymentUser(): Boolean = askToSelectPaymentUserRepo.done

    override fun getSelectedPaymentUser(scope: CoroutineScope): StateFlow<PaymentRequest?> = paymentRepo.getSelectedPaymentUser(scope)

    override fun observeParkingSpace(): StateFlow<String?> = parkingSpacesDataStorage.space

    // Each call overwrites the previously stored reasons in the store's single value.
    override fun store(data: UnavailableReasons) {
        policyNoParkingReasonStorage.value = data
    }

    override fun onParkingAreaSelected(parkingArea: ParkingArea) {
        parkingAreaDataStorage.onParkingAreaSelected(parkingArea)
    }

    override fun getPolicyOptions(): List<DurationPolicy>? = policyOptionDataStorage.availableOptions

    override fun setBuyTimeOptions(options: List<BuyTimeOption>) {
        buyTimeOptionsDataStorage.setItems2(options)
    }

    // Returns whether the vehicle selection accepts the given flag. This method selects no vehicle
    // itself.
    override fun requestVehicle(enabled: Boolean): Boolean = vehicleRepo.selection.isAccepted(enabled)

    override fun observeSelectedVehicle(): StateFlow<Vehicle2?> = vehicleRepo.state.uiStateFlow

    override fun setPolicyOptions(options: List<DurationPolicy>) {
        policyOptionDataStorage.setItems(options)
    }

    override fun markAskedToSelectPaymentUser() {
        askToSelectPaymentUserRepo.done = true
    }

    // Hands the space to submitToken, while observeParkingSpace reads the same store's space flow.
    override fun setParkingSpace(space: String) {
        parkingSpacesDataStorage.submitToken(space)
    }

    override fun getSelectedPolicyOption(): DurationPolicy? = policyOptionDataStorage.selectedOption
}
