package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The park-by-order flow's session: what the user has chosen so far in one run of the flow. Its
 * members are those its implementer ParkingSessionFacade overrides (the parents this interface
 * named are declared nowhere), typed as the flow's navigator and router write and read them; the
 * area is read and set through the area store's interfaces, whose names the flow's readers use.
 */
interface ParkByOrderSession : OptionalValueProvider, ParkingAreaSelectionListener {

    fun getInputData(): StartParkByOrderInputDataArg

    fun observeHasVehicles(): Flow<Boolean>

    fun refreshVehicles()

    fun selectVehicle(vehicle: Vehicle2)

    fun getBuyTimeOptions(): List<BuyTimeOption>?

    fun getTimeBasedOptions(): ChooserId?

    fun resetVehicle()

    fun setTimeBasedOptions(options: ChooserId)

    fun selectPolicyOption(option: DurationPolicy)

    fun hasAskedToSelectPaymentUser(): Boolean

    fun observeParkingSpace(): StateFlow<String?>

    fun store(data: UnavailableReasons)

    fun getPolicyOptions(): List<DurationPolicy>?

    fun setBuyTimeOptions(options: List<BuyTimeOption>)

    fun requestVehicle(enabled: Boolean): Boolean

    fun observeSelectedVehicle(): StateFlow<Vehicle2?>

    fun setPolicyOptions(options: List<DurationPolicy>)

    fun markAskedToSelectPaymentUser()

    fun setParkingSpace(space: String)

    fun getSelectedPolicyOption(): DurationPolicy?

    /**
     * Returns the concrete ParkingSessionFacade rather than the interface.
     */
    interface Factory {
        fun create(data: StartParkByOrderInputDataArg): ParkingSessionFacade
    }
}
