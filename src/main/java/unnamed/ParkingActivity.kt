package unnamed

import android.content.Intent
import android.os.Bundle
import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.mvp.home.MainActivity
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import unnamed.WaitLists.WaitList
import io.reactivex.disposables.CompositeDisposable

class ParkingActivity(
    @JvmField val model: ServiceHolder,
    @JvmField val view: MainActivity,
    @JvmField val interactor: LocationErrorFormatter,
    @JvmField val epInteractor: EpInteractor,
    @JvmField val bus: IconSet,
    depthInjectable: DepthInjectable,
    @JvmField val session: KeyValueStore2,
    @JvmField val local: KeyValueStore2,
    @JvmField val errorMapper: ErrorMapper,
    errorCodes: ErrorCodesProvider,
    @JvmField val dao: ParkingPermitStore,
    @JvmField val context: AppContext,
    @JvmField val errorRecorder: CrashlyticsLogger,
    @JvmField val logoutAction: LogoutListener,
    @JvmField val deeplinkHelper: DeepLinkDispatcher,
    @JvmField val startWithAuthHelper: FinalizerMediatorHolder,
    @JvmField val mobileToAutoMediator: EventBusHolder,
    @JvmField val parkingExtendedEventSender: ParkingSessionSync
) {
    @JvmField
    @Transient
    var lastCheckTime = 0L
    @JvmField
    val disposables = CompositeDisposable()
    @JvmField
    val errorCodeRegistry: ErrorCodeRegistry = errorCodes.registry()

    @JvmField
    var lastUpdateTime = 0L
    private var statusStopped = false
    @JvmField
    val intentsHolder = RxValue<List<Intent>>(null)
    @JvmField
    val pendingWaitList = WaitList()
    @JvmField
    val subscriptions = WaitList()

    fun subscribeStatus() {
        // Cancelled parkings are included when the stop came from a notification or the store's
        // count (bucket and user-stopped parkings) is zero.
        val includeCancelledParkings =
            local.getBoolean("parking-stopped-from-notification") ||
                model.preferences.permitCount == 0

        val statusUpdates = epInteractor.mClient.getStatus()
            .doOnNext(WebApiErrorException.createErrorBundle())
            .map(StatusResponseMapper()::invoke)
        // Sees every mapped status before getStatusList consumes the stream.
        val statusCallback = MixpanelOrProfileAction(epInteractor, 2)
        val statusSource = epInteractor.fetchActiveParkings(
            statusUpdates.doOnNext { statusCallback(it) },
            includeCancelledParkings
        )
        val onStatus = ParkingStatusLambda(this, 0)

        // Registered under "web-status" in subscriptions, not in disposables.
        subscriptions.put(
            "web-status",
            statusSource
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onStatus(it) },
                    ThrowableLogAction(this)
                )
        )
    }

    /**
     * Called from the activity's onCreate: the parking status is followed from here on.
     */
    fun init(extras: Bundle?) {
        subscribeStatus()
    }

    /**
     * lastCheckTime is transient; the time of the last status update is kept across recreation.
     */
    fun saveInstanceState(outState: Bundle) {
        outState.putLong(KEY_LAST_UPDATE_TIME, lastUpdateTime)
    }

    fun restoreInstanceState(savedInstanceState: Bundle) {
        lastUpdateTime = savedInstanceState.getLong(KEY_LAST_UPDATE_TIME, lastUpdateTime)
    }

    /**
     * Back in front after onStop: the status is followed again.
     */
    fun onPostResume() {
        // Deep links wait in intentsHolder until the screen is in front; DeepLinkDispatcher2
        // clears the list and handles each link.
        pendingWaitList.put(
            "state-deeplink",
            intentsHolder.observeOn2(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ DeepLinkDispatcher2(this, 0).invoke(it) }, { errorRecorder.logException(it) })
        )
        if (statusStopped) {
            statusStopped = false
            subscribeStatus()
        }
    }

    /**
     * A deep link intent of MainActivity joins the pending ones; they are handled after resume.
     */
    fun handleDeeplink(intent: Intent) {
        intentsHolder.setValue(intentsHolder.value.orEmpty() + intent)
    }

    fun onPause() {
        pendingWaitList.stop()
    }

    /**
     * Not visible any more: the status requests stop until the next resume.
     */
    fun onStop() {
        subscriptions.stop()
        statusStopped = true
    }

    fun onDestroy() {
        subscriptions.stop()
        pendingWaitList.stop()
        disposables.clear()
    }

    /**
     * Builds one instance per host MainActivity.
     */
    interface Factory {
        fun create(host: MainActivity): ParkingActivity
    }

    companion object {
        private const val KEY_LAST_UPDATE_TIME = "main-presenter-last-update-time"
    }
}
