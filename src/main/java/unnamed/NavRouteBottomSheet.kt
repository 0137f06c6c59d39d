package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.navigation.bottomSheet as sheetDestination
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import net.quarotro.android.navigation.NavRoute

/**
 * Registers a bottom sheet destination at the route's pattern, with the route's arguments.
 */
fun NavGraphBuilder.bottomSheet(
    route: NavRoute,
    content: @Composable ColumnScope.(NavBackStackEntry) -> Unit,
) {
    sheetDestination(route.contentDescription, route.children, emptyList(), content)
}
