/*
 * Provides two reusable callbacks: one sets a content description and the Image role on semantics,
 * the other hands a route to popBackStackTo on the held NavController with inclusive set to true.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import net.quarotro.android.navigation.popBackStackTo
import androidx.navigation.NavController

class ContentDescriptionWithRole(private val contentDescription: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(
        props: SemanticsPropertyReceiver
    ) = with(props) {
        // The qualified this is required because inside with(props) the bare name resolves to the
        // receiver's contentDescription property.
        contentDescription = this@ContentDescriptionWithRole.contentDescription
        role = Role.Image
    }
}

class OpenIdentifyVehicle(private val navController: NavController) : (NavRoute) -> Unit {
    override fun invoke(route: NavRoute) {
        navController.popBackStackTo(
            route,
            inclusive = true
        )
    }
}
