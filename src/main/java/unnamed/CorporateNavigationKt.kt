package unnamed

import net.quarotro.android.corporate.feature.entrypoint.ui.navigation.CorporateNavGraphBuilder
import androidx.navigation.NavGraphBuilder
import unnamed.RecordStore
import unnamed.TypedNavigator

fun NavGraphBuilder.registerCorporateRoute(
    navigator: TypedNavigator,
    navigation: RecordStore,
) {
    // Only navigation objects that rememberCorporateNavigation creates are accepted; any other RecordStore
    // fails fast when the graph is built.
    if (navigation !is CorporateNavigatorImpl) {
        error("use rememberCorporateNavigation to create CorporateNavigation")
    }

    // The corporate routes are added to this graph (the registration flow's nested graph at
    // CorporateRoute.ContactRoute.EntryPoint, where navigateToCorporateFlow goes).
    CorporateNavGraphBuilder(navigation, navigator).invoke(this)
}
