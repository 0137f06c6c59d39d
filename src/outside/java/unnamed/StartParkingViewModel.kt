/*
 * Android ViewModel for starting parking. It takes many helpers but keeps only autoRepository,
 * startParkingHelper and errorCodes, along with its own CompositeDisposable and private error and
 * success live data. Clearing the ViewModel releases both the disposables and the helper's shared
 * state.
 */
package unnamed

import android.app.Application
import io.reactivex.disposables.CompositeDisposable

class StartParkingViewModel(
  app: Application,
  repository: QuaroTroClientHolder2,
  val autoRepository: LocationStatusChecker,
  model: MainScreenModel,
  selectedPaymentMethodHelper: AccountRepositoryHolder,
  activeParkingHelper: HeapOps,
  val startParkingHelper: ParkingFlowHolder,
  errorMapper: ErrorMapper,
  errorCodes: ErrorCodes,
  interactor: LocationErrorFormatter,
  startParkingErrorHelper: ErrorReportingRepository,
  ongoingParkingsHelper: PaymentProfileEvent,
  errorRecorder: CrashlyticsLogger,
  analyticsRecorder: DelegatingTracker,
) : ApplicationViewModel(app) {
  val disposables = CompositeDisposable()
  val errorCodes: ErrorCodes = errorCodes

  private val _errorEvent = MainThreadMutableLiveData<String>()
  private val _successEvent = MainThreadMutableLiveData<Unit>()

  override fun onCleared() {
    // Disposing cancels every subscription added to the CompositeDisposable, and anything added
    // afterwards is disposed immediately.
    disposables.dispose()
    startParkingHelper.sharedState.dispose()
    autoRepository.javaClass
  }
}
