package unnamed

import androidx.compose.runtime.MutableState
import net.quarotro.debugmenu.ui.Grouping

/** The grouping sheet's "Domain" row: the feature flag list is grouped by domain. */
class DispatchingStateCallback(val state: MutableState<Grouping>, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = Grouping.DOMAIN
    }
}
