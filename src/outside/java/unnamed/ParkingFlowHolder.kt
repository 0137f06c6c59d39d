/*
 * Keeps the client, both key-value stores, error codes and parking repository for a parking flow.
 * It also creates a new pe4 shared state.
 */
package unnamed

import net.quarotro.android.epclient.web.clients.QuaroTroClient

class ParkingFlowHolder(
    applicationContext: AppContext,
    interactor: Interactor,
    client: QuaroTroClient,
    bus: IconSet,
    parkingAreasRepository: DaoHolder2,
    errorMapper: ErrorCodeCatalog,
    errorCodes: ErrorCodes,
    carResourceHelper: CarResourceHelper,
    local: KeyValueStore2,
    session: KeyValueStore2,
    ongoingParkingRepo: PurchaseOrderRepository,
    analyticsRecorder: DelegatingTracker,
    selectedPaymentMethodHelper: AccountRepositoryHolder,
    locationsHelper: LocationServicesChecker,
    ongoingParkingsHelper: PaymentProfileEvent,
) {
    val client: QuaroTroClient = client
    val bus: IconSet = bus
    val errorCodes: ErrorCodes = errorCodes
    val local: KeyValueStore2 = local
    val session: KeyValueStore2 = session
    val ongoingParkingRepo: PurchaseOrderRepository = ongoingParkingRepo
    val sharedState: pe4

    init {
        // These instances are created but not kept.
        MainThreadMutableLiveData<Any?>()
        MainThreadMutableLiveData<Any?>()
        MainThreadMutableLiveData<Any?>()
        MainThreadMutableLiveData<Any?>()
        sharedState = pe4()
        // Creating the holder also sets the interactor's client to the same instance this holder
        // exposes.
        interactor.client = client
    }
}
