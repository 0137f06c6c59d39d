package unnamed

import androidx.compose.runtime.MutableState
import net.quarotro.debugmenu.ui.Grouping

/** The grouping sheet's "Environment" row: the feature flag list is grouped by environment. */
class DispatchingStateAction(val state: MutableState<Grouping>, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = Grouping.ENVIRONMENT
    }
}
