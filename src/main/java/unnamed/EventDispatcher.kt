package unnamed

import net.quarotro.android.epclient.web.data.PromoCodeBalance
import net.quarotro.android.web.services.PreLoadBroadcastReceiver
import androidx.compose.runtime.MutableState

/**
 * Shared callback; [kind] selects which handler runs.
 */
class EventDispatcher(private val target: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<Boolean>
                // Flips the boolean state on every call and ignores the argument.
                state.value = !state.value
                return Unit
            }
            // Kind 1 (the map-find pages footer) stands in src/outside/java/unnamed/EventDispatcher.2.kt.
            else -> {
                val receiver = target as PreLoadBroadcastReceiver
                val balances = p1 as List<*>
                // Throws NullPointerException if the receiver's userStore is not injected.
                @Suppress("UNCHECKED_CAST")
                receiver.userStore!!.createPaymentBatch(balances as List<PromoCodeBalance>)
                return Unit
            }
        }
    }
}
