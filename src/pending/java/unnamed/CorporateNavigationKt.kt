package unnamed

import net.quarotro.android.corporate.feature.entrypoint.ui.navigation.CorporateNavGraphBuilder
import unnamed.CorporateArguments
import androidx.navigation.NavGraphBuilder
import unnamed.RecordStore
import unnamed.TypedNavigator

fun NavGraphBuilder.registerCorporateRoute(
    navigator: TypedNavigator,
    navigation: RecordStore,
) {
    // Only navigation objects that are CorporateArguments are accepted; any other RecordStore
    // fails fast when the graph is built.
    if (navigation !is CorporateArguments) {
        error("use rememberCorporateNavigation to create CorporateNavigation")
    }

    composable(
        route = CorporateRoute.EntryPointRoute,
        navArguments = CorporateRoute.Arguments.EntryPoint.navArguments,
        content = CorporateNavGraphBuilder(
            arguments = navigation,
            typedNavigator = navigator,
        ),
    )
}
