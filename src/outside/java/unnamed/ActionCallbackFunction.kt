/*
 * Routes one single-argument callback by variant. Variant 0 forwards a Boolean to
 * MarketingConsentViewModel as a terms-consent change. Variant 1 passes a String to a
 * StringCallback. Variant 2 returns the result of a Braze interface call. Any other variant closes
 * a CancellableSession's channel.
 */
package unnamed

import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import kotlin.Unit
import net.quarotro.android.marketingconsent.MarketingConsentEvent
import net.quarotro.android.marketingconsent.MarketingConsentViewModel

// One shared single-argument callback; the variant picks what is done with the target.
class ActionCallbackFunction(val target: Any?, val variant: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        // Target and argument are cast without checks, so a variant paired with the wrong types
        // throws ClassCastException.
        when (variant) {
            0 -> {
                val viewModel = target as MarketingConsentViewModel
                val checked = o as Boolean
                viewModel.dispatch(MarketingConsentEvent.TermsConsentStateChanged(checked))
                return Unit
            }
            1 -> {
                val callback = target as StringCallback
                val text = o as String
                callback.invoke(text)
                return Unit
            }
            2 -> return UserJavascriptInterfaceBase.z(target as String, o as BrazeUser)
            else -> {
                val session = target as CancellableSession
                session.channel.close(null)
                return Unit
            }
        }
    }
}
