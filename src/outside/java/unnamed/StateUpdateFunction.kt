package unnamed

import android.content.Context

import kotlinx.coroutines.flow.update

import net.quarotro.android.mvvm.payments.credits.ui.viewmodel.CreditsOverviewViewModel
import androidx.compose.runtime.MutableState

/**
 * Single-argument callbacks sharing one class, selected by [variant]: `0` toggles the boolean
 * state, `1` creates the view for a context, any other value stores the given index in the
 * credits overview state.
 */
class StateUpdateFunction(val target: Any, val variant: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val state = target as MutableState<Boolean>
                // p1 must be a Boolean but is ignored. The state always flips.
                p1 as Boolean
                state.value = !state.value
                return Unit
            }
            1 -> {
                val state = target as MutableState<Boolean>
                val context = p1 as Context
                return StateBoundView(context, state)
            }
            else -> {
                val viewModel = target as CreditsOverviewViewModel
                val index = p1 as Int
                // update reapplies the lambda if the state changed concurrently. A null tabState
                // stays null, so the index is dropped.
                viewModel.uiState.update { current ->
                    current.copy(tabState = current.tabState?.copy(selectedIndex = index))
                }
                return Unit
            }
        }
    }
}
