/*
 * Keeps the two repository arguments as properties; its init block only constructs a
 * MainThreadMutableLiveData of StopParkingState.
 */
package unnamed

class StopParkingUseCase(
    val ongoingParkingRepo: PurchaseOrderRepository,
    val repository: ParkingRepository,
    stopParkingErrorHelper: ErrorCodeHolder2,
    analyticsRecorder: DelegatingTracker,
    stopParkingRepo: StopParkingHolder
) {
    init {
        MainThreadMutableLiveData<StopParkingState>()
    }
}
