package unnamed

import net.quarotro.android.parking.flows.components.areaspecificinformation.navigation.AreaSpecificInfoNavControllerImpl

class AreaSpecificInfoNavGraph(
    val navController: AreaSpecificInfoNavControllerImpl
) : NavigationHandler {
    /**
     * Registers the destination for the typed args class with no extra type maps and no deep
     * links.
     */
    override fun navigate(navGraphBuilder: GraphBuilder, navigator: TypedNavigator) {
        androidx.navigation.compose.g.a(
            navGraphBuilder,
            AreaSpecificInfoArgs::class,
            emptyMap(),
            emptyList(),
            AreaSpecificInfoDestination(navController, navigator)
        )
    }
}
