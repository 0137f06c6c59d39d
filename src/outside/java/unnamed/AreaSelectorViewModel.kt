/*
 * An application view model that stores only multipleChoiceHelper as a property among its
 * constructor arguments and owns one disposable container. Clearing the view model disposes both
 * that container and the helper's disposable.
 */
package unnamed

import android.app.Application

class AreaSelectorViewModel constructor(
    app: Application,
    carResourceHelper: CarResourceHelper,
    model: ParkingAreaState,
    areaSelectorRepository: LocationClients,
    evcPlugsRepository: EvcPlugsRepository,
    clusterRepository: ClusterClientHolder,
    val multipleChoiceHelper: MultipleChoiceHelper,
    errorRecorder: CrashlyticsLogger,
    analyticsRecorder: DelegatingTracker,
    selectedPaymentMethodHelper: AccountRepositoryHolder,
) : ApplicationViewModel(app) {

    init {
        // These live data instances are created but not kept
        MainThreadMutableLiveData<Pair<Boolean, String>>()

        MainThreadMutableLiveData<Any>()

        MainThreadMutableLiveData<RallyErrorEnum>()

        MainThreadMutableLiveData<Any>()

        MainThreadMutableLiveData<ParkingViewEvent.OpenParkingSummary>()
    }

    /**
     * Disposed in onCleared, so anything added here ends with the view model.
     */
    val disposables = pe4()


    override fun onCleared() {
        disposables.dispose()
        multipleChoiceHelper.disposable.dispose()
    }
}
