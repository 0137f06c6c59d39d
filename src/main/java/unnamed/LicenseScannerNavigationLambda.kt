/*
 * Adds the license scanner screen to a navigation graph, taking its route from the owner's node
 * table.
 */
package unnamed

import net.quarotro.android.account.licensescanner.navigation.impl.LicenseScannerScreenComposable
import androidx.navigation.NavGraphBuilder

class LicenseScannerNavigationLambda(val owner: LicenseScannerNavigation) : Function1<NavGraphBuilder, Unit> {
    override fun invoke(src: NavGraphBuilder) {
        // Casts owner to AccountSource, so an owner that does not implement it throws
        // ClassCastException here.
        val route = (owner as AccountSource).nodes.licenseScannerScreen
        // Registers the license scanner screen under the flow's screen route.
        src.composableRoute(
            route,
            LicenseScannerScreenComposable(owner),
        )
    }
}
