/*
 * An application-scoped view model holding two main-thread live data fields and a
 * CompositeDisposable; when the framework clears the model, onCleared disposes the composite and
 * ends every subscription added to it.
 */
package unnamed

import android.app.Application
import io.reactivex.disposables.CompositeDisposable

class DisposingViewModel(
    app: Application,
    model: CarErrorHandler,
    repository: ErrorRepository,
    errorMapper: ErrorMapper,
    analyticsRecorder: DelegatingTracker
) : ApplicationViewModel(app) {
    private val aircallOnAvailabilityChangeListener: MainThreadMutableLiveData<Unit> = MainThreadMutableLiveData()
    private val mEpnState: MainThreadMutableLiveData<Unit> = MainThreadMutableLiveData()
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        // After dispose, the composite also disposes at once any disposable added to it later.
        disposables.dispose()
    }
}
