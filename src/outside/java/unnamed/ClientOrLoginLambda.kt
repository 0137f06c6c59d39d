/*
 * Routes four unrelated callbacks through one Function1: caseIndex picks the branch, captured is
 * cast to that branch's captured object and the argument to the type it expects, so a mismatched
 * pairing throws ClassCastException.
 */
package unnamed

import com.braze.BrazeUser
import com.braze.enums.NotificationSubscriptionType
import com.braze.ui.UserJavascriptInterfaceBase

import net.quarotro.android.epclient.web.data.LoginResponse

class ClientOrLoginLambda(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val errorReport = captured as ErrorReport
                val config = o as ClientConfig
                // The callback wrapping the error report is registered before init runs.
                config.configureRetrofit(CallbackLambda2(errorReport, 0))
                config.init()
                return Unit
            }
            1 -> {
                val presenter = captured as LoginPresenter
                val response = o as LoginResponse
                // 4 is View.INVISIBLE, so the indicator is hidden but keeps its layout space.
                presenter.view.requireBinding().loadingIndicator.setVisibility(4)
                return Unit
            }
            2 -> {
                return UserJavascriptInterfaceBase.m(captured as NotificationSubscriptionType, o as BrazeUser)
            }
            else -> {
                // Reached by every caseIndex other than 0, 1 and 2.
                val presenter = captured as TermsPresenter
                val subscription = o as Disposable
                presenter.view.onSubscribed()
                return Unit
            }
        }
    }
}
