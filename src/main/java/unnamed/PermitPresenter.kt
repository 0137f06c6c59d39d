/*
 * Presenter for a permit screen. It holds the fragment it drives, a composite Rx subscription, and
 * state for cached permit periods, loading and the last fetch time. It shows failures on the view
 * as one of two error titles.
 */
package unnamed

import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.epclient.web.data.PermitPeriod
import rx.subscriptions.CompositeSubscription

class PermitPresenter(
    @JvmField val view: PermitFragment,
    val interactor: AccountsViewModel,
    val bus: IconSet,
    depthInjectable: DepthInjectable,
    val deeplinkHelper: DeepLinkDispatcher,
    val errorRecorder: CrashlyticsLogger
) {

    /**
     * Creates a presenter bound to the given fragment view.
     */
    interface Factory {
        fun create(view: PermitFragment): PermitPresenter
    }

    val eventListener = WaitLists.WaitList()

    /**
     * Collects Rx subscriptions so they can be released together.
     */
    val disposables = CompositeSubscription()

    var permitPeriods: List<PermitPeriod>? = null
    var isLoading = false
    var lastFetchTime: Long = 0L

    fun loadPermitPeriods(locationCode: String) {
        // The body waits in PermitPresenter.2.kt (see its note).
    }

    /**
     * A WebApiErrorException shows the data error title. Any other throwable shows the network
     * error title.
     */
    fun showErrorMessage(error: Throwable) {
        when (error) {
            is WebApiErrorException -> view.onSelectionChanged(StringResourceIds.generic_data_error_title)
            else -> view.onSelectionChanged(StringResourceIds.generic_network_error_title)
        }
    }
}
