package unnamed

import androidx.compose.runtime.DisposableEffectScope
import net.quarotro.android.mvvm.payments.credits.ui.viewmodel.CreditsOverviewViewModel

/* 0 = sets the auto top-up flag in the credits overview state; 1 = registers the target as an on-dispose action; else = forwards a Long to a three-argument callback */
class SwitchedFunction1(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Casts throw ClassCastException if target or p1 do not match the kind.
        return when (kind) {
            0 -> {
                // Only topUpInfo changes; if it is null the state stays without top-up info (the view model's
                // onAutoTopUpCheckChanged: its uiState is read-only).
                val isAutoTopUp = p1 as Boolean
                (target as CreditsOverviewViewModel).onAutoTopUpCheckChanged(isAutoTopUp)
                Unit
            }
            1 -> {
                // Registers the target to run when the effect leaves composition.
                val onDisposeAction = target as () -> Unit
                (p1 as DisposableEffectScope).onDispose(onDisposeAction)
            }
            else -> {
                val value = p1 as Long
                value
                (target as (Long, Boolean, Any?) -> Unit)(value, false, null)
                Unit
            }
        }
    }
}
