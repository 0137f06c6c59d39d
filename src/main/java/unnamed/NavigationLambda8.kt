package unnamed

import androidx.navigation.NavOptionsBuilder
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

class NavigationLambda8(val id: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // With id 0 only single-top is set, and every other id sets testTagsAsResourceId.
        when (id) {
            0 -> {
                val options = p1 as NavOptionsBuilder
                options.launchSingleTop = true
            }

            else -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // Exposes the test tags below this node as resource ids to UI test tools.
                receiver.testTagsAsResourceId = true
            }
        }
    }
}
