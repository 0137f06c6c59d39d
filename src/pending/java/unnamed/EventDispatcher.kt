package unnamed

import net.quarotro.android.map.find.viewmodel.footer.pages.PagesViewModel
import net.quarotro.android.web.services.PreLoadBroadcastReceiver
import androidx.compose.runtime.MutableState

/**
 * Shared callback; [kind] selects which of the three handlers runs.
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
            1 -> {
                val state = target as MutableState<*>
                val binding = p1 as PagesFooterBinding
                // Throws ClassCastException unless the state currently holds a
                // PagesViewModel.PageState.
                binding.setPages((state.value as PagesViewModel.PageState).pages)
                return Unit
            }
            else -> {
                val receiver = target as PreLoadBroadcastReceiver
                val balances = p1 as List<*>
                // Throws NullPointerException if no balance listener is set on the receiver.
                receiver.balanceListener!!.onBalances(balances)
                return Unit
            }
        }
    }
}
