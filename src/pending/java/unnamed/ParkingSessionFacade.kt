package unnamed

import net.quarotro.android.parkingarea.models.ParkingArea

/**
 * Implements many session interfaces by passing each call straight on to the matching store or
 * repository.
 */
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
    PaymentUserRepo,
    VehicleSelection,
    VehicleActions,
    AskToSelectPaymentUser,
    TimeBasedOptionsHolder,
    BuyTimeOptionsHolder,
    ParkingSpacesHolder,
    PolicyOptionsHolder,
    ParkingAreaProvider,
    ParkingAreaSelectionListener,
    DataConsumer<NoParkingReasonData>
{
    /**
     * Returns the arguments given at construction.
     */
    override fun getInputData(): StartParkByOrderInputDataArg = arguments

    override fun observeHasVehicles(): ObservableValue<Boolean> = vehicleRepo.state.observeHasVehicles()

    override fun refreshVehicles() {
        vehicleRepo.refreshVehicles()
    }

    override fun selectVehicle(vehicle: Vehicle) {
        vehicleRepo.selectVehicle(vehicle)
    }

    override fun getParkingArea(): ParkingAreaInfo? = parkingAreaDataStorage.parkingArea

    override fun getBuyTimeOptions(): List<BuyTimeOption>? = buyTimeOptionsDataStorage.options

    override fun getTimeBasedOptions(): TimeBasedOptions? = timeBasedOptionsDataStorage.options

    override fun resetVehicle() {
        vehicleRepo.resetVehicle()
    }

    override fun setTimeBasedOptions(options: TimeBasedOptions) {
        timeBasedOptionsDataStorage.setTimeBasedOptions(options)
    }

    override fun selectPolicyOption(option: PolicyOption) {
        policyOptionDataStorage.selectPolicyOption(option)
    }

    /**
     * Read and written through the same flag as markAskedToSelectPaymentUser, so once set it stays
     * true.
     */
    override fun hasAskedToSelectPaymentUser(): Boolean = askToSelectPaymentUserRepo.asked

    override fun observePaymentUser(scope: AppConfig): ObservableValue<PaymentUserState> = paymentRepo.observePaymentUser(scope)

    override fun observeParkingSpace(): ObservableValue<String> = parkingSpacesDataStorage.parkingSpace

    override fun store(data: NoParkingReasonData) {
        // Each store replaces any earlier reason.
        policyNoParkingReasonStorage.data = data
    }

    override fun setParkingArea(parkingArea: ParkingArea) {
        parkingAreaDataStorage.setParkingArea(parkingArea)
    }

    override fun getPolicyOptions(): List<PolicyOption>? = policyOptionDataStorage.options

    override fun setBuyTimeOptions(options: List<BuyTimeOption>) {
        buyTimeOptionsDataStorage.setBuyTimeOptions(options)
    }

    /**
     * Delegates to the vehicle selection and returns its result.
     */
    override fun requestVehicle(enabled: Boolean): Boolean = vehicleRepo.selection.requestVehicle(enabled)

    override fun observeSelectedVehicle(): ObservableValue<Vehicle> = vehicleRepo.state.observeSelectedVehicle()

    override fun setPolicyOptions(options: List<PolicyOption>) {
        policyOptionDataStorage.setPolicyOptions(options)
    }

    override fun markAskedToSelectPaymentUser() {
        askToSelectPaymentUserRepo.asked = true
    }

    override fun setParkingSpace(space: String) {
        parkingSpacesDataStorage.setParkingSpace(space)
    }

    override fun getSelectedPolicyOption(): PolicyOption? = policyOptionDataStorage.selectedOption
}
