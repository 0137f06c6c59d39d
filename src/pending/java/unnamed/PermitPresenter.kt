package unnamed

import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.epclient.web.data.PermitPeriod

class PermitPresenter(
    val view: PermitFragment,
    val interactor: AccountsViewModel,
    val bus: IconSet,
    depthInjectable: DepthInjectable,
    val deeplinkHelper: DeepLinkDispatcher,
    val errorRecorder: CrashlyticsLogger
) {

    interface PermitPresenterFactory {
        fun create(view: PermitFragment): PermitPresenter
    }

    val eventListener = EventHub.Listener()
    val disposables = DisposableBag()

    var permitPeriods: List<PermitPeriod>? = null
    var isLoading = false
    var lastFetchTime: Long = 0L

    /**
     * Picks the permit period whose priceAreaId equals locationCode, falling back to the one with
     * id "()" when none matches.
     */
    fun loadPermitPeriods(locationCode: String) {
        val disposable =
            interactor.accounts.fetch()
                .subscribeOn(RxSchedulers.background)
                .observeOn(UiSchedulers.mainThread())
                .flatMap {
                    RxSingle.just(
                        it.firstActiveOrNull()?.permitPeriods?.find { permitPeriod ->
                            permitPeriod.priceAreaId == locationCode
                        } ?: it.firstActiveOrNull()?.permitPeriods?.find { permitPeriod ->
                            permitPeriod.priceAreaId == "()"
                        }
                    )
                }
                .subscribe(
                    { permit ->
                        if (permit != null) {
                            view.setupView(permit)
                        } else {
                            errorRecorder.logNonFatalException(
                                "MissingPermitPriceAreaIdException",
                                null,
                                null,
                                mapOf("price_area_id" to locationCode),
                                null
                            )
                            showErrorMessage(MissingPermitPriceAreaIdException())
                        }
                    },
                    ::showErrorMessage
                )

        // Adding to disposables ties the subscription's lifetime to the bag.
        disposable.addTo(disposables)
    }

    /**
     * Web API errors show the data error title; every other throwable shows the network error
     * title.
     */
    fun showErrorMessage(error: Throwable) {
        when (error) {
            is WebApiErrorException -> view.showError(RallyStrings.generic_data_error_title)
            else -> view.showError(RallyStrings.generic_network_error_title)
        }
    }
}
