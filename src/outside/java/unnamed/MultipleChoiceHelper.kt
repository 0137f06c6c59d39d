/*
 * Owns a CompositeDisposable for RxJava subscriptions; its constructor parameters are not kept as
 * properties.
 */
package unnamed

import io.reactivex.disposables.CompositeDisposable

class MultipleChoiceHelper(
    repository: LastLocationRequester2,
    parkingAreasRepository: DaoHolder2,
    model: ParkingAreasLocalHolder,
    errorRecorder: CrashlyticsLogger,
    analyticsRecorder: DelegatingTracker,
    selectedPaymentMethodHelper: AccountRepositoryHolder,
) {

    init {
        MainThreadMutableLiveData<Any>()
        MainThreadMutableLiveData<Any>()
    }

    /**
     * Disposing this disposes every subscription added to it.
     */
    val disposables = CompositeDisposable()
}
