/*
 * Zero-argument callback whose work is picked by kind: 0 hides a bottom sheet state and then runs
 * a follow-up lambda, while any other kind removes a snackbar action from the queue unless it is
 * the current one, then invalidates. first and second are cast unchecked, so a mismatched kind
 * throws.
 */
package unnamed

import androidx.compose.runtime.MutableState
import net.quarotro.rally.components.RallyBottomSheetEvent

class DeferredAction2(
    val kind: Int,
    val first: Any,
    val second: Any,
) : () -> Unit {
    override fun invoke() {
        when (this.kind) {
            0 -> {
                (this.first as MutableState<RallyBottomSheetEvent>).value = RallyBottomSheetEvent.HIDDEN
                (this.second as () -> Unit).invoke()
            }
            else -> {
                val target = this.first as SnackbarAction
                val state = this.second as SnackbarState
                if (target != state.current) {
                    state.actions.removeAll { element ->
                        element == target
                    }
                    state.invalidatable?.invalidate()
                }
            }
        }
    }
}
