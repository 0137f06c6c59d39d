package unnamed

import androidx.compose.runtime.MutableState
import net.quarotro.debugmenu.ui.Grouping

/** The grouping sheet's "Area" row: the feature flag list is grouped by category (Grouping.FOCUS). */
class DispatchingStateHandler(val state: MutableState<Grouping>, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = Grouping.FOCUS
    }
}
