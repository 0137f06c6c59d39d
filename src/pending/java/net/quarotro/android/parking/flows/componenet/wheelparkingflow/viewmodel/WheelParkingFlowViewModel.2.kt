// Piece of WheelParkingFlowViewModel.kt (not compiled), cut in session 9 wave 20 (setflow2): five constructor
// parameters and checkConditionsAndCreateWheelScreenInput. They wait for TrackerServiceLocator, VehicleServiceLocator,
// AccountServiceLocator, ServiceDataStore and WheelScreenInput, declared nowhere and found under no other name: the
// callers show a holder per service with a settable factory (setDataStoreFactory here, "call setFactory first" and
// .factory in AccountProvider2), a nullable .instance (DispatchingThunk6) and, for the tracker, a .tracker state
// (AllowedDurationChipViewModel reads it through TrackingDependencies' DokViewModel); the getters the wheel input and
// result composables pass in are () -> TrackerEventMember, () -> Vehicle and () -> Account. ClockFactory (pending)
// does not build a date-time picker state. The parameters go back first in the constructor, the function at the end
// of the class, with their imports.
// Session 11 wave 23 (wheelflow2): the handlers are in the build (viewmodel/allowedtime, price, timeselection, unnamed
// AllowedDurationChipViewModel); TrackerServiceLocator is written with its tracker state only (the chip reads it),
// setDataStoreFactory and instance go in with this piece. What remains: VehicleServiceLocator and AccountServiceLocator
// (AccountProvider2, pending, reads accountServiceLocator.factory: () -> Account2?; DispatchingThunk6 reads .instance),
// the VehicleProvider (unnamed, fun vehicle(): Vehicle) reading the vehicle locator; ServiceDataStore is three types
// (the getters are () -> TrackerEventMember, () -> Vehicle, () -> Account, Account being unnamed.Account2);
// WheelScreenInput is the wheel page's WheelScreenHandlers built over the handlers the way unnamed.ModalWheelScreenAdapter
// builds the modal one: ProductListSource / WheelScreenActionHandler.Listener by TimeSelectionUserChoiceImpl,
// AllowedDurationChipsSource by AllowedDurationChipViewModel, PriceHandler by PriceHandlerImpl, the area from
// WheelParkingFlowStorage.wheelParkingArea and the type from its parkingType; the view model's hub case 64 then builds
// them (PriceStateGeneratorImpl takes a PriceTrackerFactory: () -> new PriceTracker(recorderHolder.get())).

// Imports:
import unnamed.AccountServiceLocator
import unnamed.ClockFactory
import unnamed.ServiceDataStore
import unnamed.TrackerServiceLocator
import unnamed.VehicleServiceLocator
import unnamed.WheelScreenInput
import javax.inject.Provider

// Constructor parameters (first, before `private val parkingAreaLoader: ParkingAreaProviderImpl,`):
    internal val trackerServiceLocator: TrackerServiceLocator,
    internal val vehicleServiceLocator: VehicleServiceLocator,
    internal val accountServiceLocator: AccountServiceLocator,
    private val wheelScreenInputProvider: Provider<WheelScreenInput>,
    private val dateTimePickerStateFactory: Provider<ClockFactory>,

// At the end of the class:
    /**
     * Returns null when no parking area loads, and then leaves every data store factory unchanged.
     */
    suspend fun checkConditionsAndCreateWheelScreenInput(
        trackerDataStore: () -> ServiceDataStore,
        vehicleDataStore: () -> ServiceDataStore,
        accountDataStore: () -> ServiceDataStore,
    ): WheelScreenInput? {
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
