package unnamed

import androidx.navigation.NavGraphBuilder
import net.quarotro.android.permits.navigation.PermitsDismissFlowScreen

/**
 * The permits graph's builder (kind 0): its one page, the permits list under its top bar, whose
 * close ends the whole permits flow through the navigator.
 */
class PermitsGraphContent(
    val navigator: PermitsNavigator,
    val kind: Int,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        when (kind) {
            0 -> builder.composableRoute(PermitsNavRoute, PermitsDismissFlowScreen(navigator))
        }
    }
}
