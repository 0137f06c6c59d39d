/*
 * A callback whose effect depends on kind: kind 0 logs the given throwable and records it with the
 * view model's error recorder, and any other kind stores the given string in a mutable state.
 */
package unnamed

import net.quarotro.android.commonregflow.marketingconsent.MarketingConsentViewModel
import androidx.compose.runtime.MutableState

class ConsentErrorAction(
        val target: Any,
        val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val e: Throwable? = it as Throwable?
                Logger2.forest.verboseThrowable(e)
                (target as MarketingConsentViewModel).errorRecorder.logException(e!!)
            }
            else -> (target as MutableState<String?>).value =(it as String)
        }
    }
}
