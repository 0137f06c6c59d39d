package unnamed

import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import rx.functions.Action1

/**
 * One object serving two callback interfaces (a third waits in DelegateAdapter.2.kt); each call
 * casts the delegate to the type it expects.
 */
class DelegateAdapter(private val delegate: Any) :
    DeepLinkListener,
    Action1<Any?> {
    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        (delegate as DeepLinkCallback)(deepLinkResult)
    }

    /**
     * Only an empty list triggers the empty-list callback; anything else is ignored.
     */
    override fun call(value: Any?) {
        val viewModel = delegate as AccountsViewModel
        if ((value as List<*>).isEmpty()) {
            // The empty-list callback waits in DelegateAdapter.2.kt.
        }
    }
}
