/*
 * Android view model holding a one-shot reload event and an RxJava subscription container,
 * released when the view model is cleared.
 */
package unnamed

import android.app.Application
import io.reactivex.disposables.CompositeDisposable

class PaymentMethodViewModel(
    app: Application,
    carResourceHelper: CarResourceHelper,
    model: ParkingAreasLocalizer,
    errorRecorder: CrashlyticsLogger,
    analyticsRecorder: DelegatingTracker,
    selectedPaymentMethodHelper: AccountRepositoryHolder

) : ApplicationViewModel(app) {

    private val _shouldReload = MainThreadMutableLiveData<SingleEvent<Unit>>()

    private val disposables = CompositeDisposable()

    /**
     * Runs once the view model is finished with; disposing the container cancels every
     * subscription it holds and rejects later additions.
     */
    override fun onCleared() {
        disposables.dispose()
    }

}
