/*
 * Creates a WebCardViewModel from a supplied factory, passing the session store, backend
 * interactor and analytics tracker captured at construction.
 */
package unnamed

import net.quarotro.android.payments.paymentmethods.webcardview.CybersourceBackendInteractor
import net.quarotro.android.payments.paymentmethods.webcardview.WebCardViewModel

class WebCardViewModelCreator(val sessionStore: SessionStore, val navigator: CybersourceBackendInteractor, val config: AnalyticsTrackerImpl2) :
    Function1<WebCardViewModel.Factory, WebCardViewModel> {
    override fun invoke(factory: WebCardViewModel.Factory): WebCardViewModel {
        return factory.create(sessionStore, navigator, config)
    }
}
