/*
 * Single-argument callback whose kind selects the action. Kind 0 treats target as an
 * ActivityParkingSummaryViewModel and refetches the summary, ignoring the input. Any other kind
 * writes the input, cast to String, into target as a MutableState. A target or input of the wrong
 * type throws ClassCastException.
 */
package unnamed

import net.quarotro.android.summary.ui.ActivityParkingSummaryViewModel
import androidx.compose.runtime.MutableState

class SwitchingCallback4(val target: Any, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val viewModel = target as ActivityParkingSummaryViewModel
                viewModel.fetchSummary()
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<String>
                val s = input as String
                state.value = s
            }
        }
    }
}
