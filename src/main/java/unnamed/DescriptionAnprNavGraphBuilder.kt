package unnamed

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.camerapark.areadescription.navigation.DescriptionAnprDestination
import net.quarotro.android.camerapark.areadescription.navigation.DescriptionAnprNavigator

/**
 * The ANPR description flow's graph (ParkingNavGraph registers it under the navigator's start route): its one page,
 * the description route, is DescriptionAnprDestination with the navigator and the flow's callback. The kind is the
 * compiled builder's selector as the graph passes it (1, the description graph; no other kind is known).
 */
class DescriptionAnprNavGraphBuilder(
    kind: Int,
    private val navigator: DescriptionAnprNavigator,
    private val flow: DescriptionFlow,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable(route = navigator.session.descriptionRoute.contentDescription) { entry ->
            DescriptionAnprDestination(navigator, flow).invoke(this, entry, currentComposer, 0)
        }
    }
}
