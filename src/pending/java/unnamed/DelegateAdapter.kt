package unnamed

import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import net.quarotro.android.epclient.web.data.LoginResponse
import rx.functions.Action1
import io.reactivex.functions.Function

/**
 * One object serving three callback interfaces; each call casts the delegate to the type it
 * expects.
 */
class DelegateAdapter(private val delegate: Any) :
    DeepLinkListener,
    Function<Any, LoginResponse>,
    Action1<Any?> {
    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        (delegate as DeepLinkCallback)(deepLinkResult)
    }

    override fun apply(value: Any): LoginResponse {
        return (delegate as LoginResponseMapper)(value)
    }

    /**
     * Only an empty list triggers the empty-list callback; anything else is ignored.
     */
    override fun call(value: Any?) {
        val viewModel = delegate as AccountsViewModel
        if ((value as List<*>).isEmpty()) {
            viewModel.callbacks.target.onEmptyList()
        }
    }
}
