/*
 * Registers a nested navigation graph for adding a corporate employee, reachable through one deep
 * link. Its content is built from the supplied composable, dependencies and callbacks, and it is
 * invoked on a NavGraphBuilder while the graph is being built.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder

class CorporateAddEmployeeNavGraph(
    val contentBuilder: @Composable() () -> Unit,
    val screenDependencies: ScreenDependencies,
    val navigationCallbacks: LazyResultSupplier2,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        val addEmployeeRoute = AddEmployeeRoute
        // Each URI string is wrapped in BaseDeepLink and then converted, so adding more strings to
        // the list adds more deep links.
        val deepLinks = listOf("exampleapp://app/corporateAddEmployee").map { createNavDeepLink(BaseDeepLink(it)) }
        val content = CorporateAddEmployeeContent(contentBuilder, screenDependencies, navigationCallbacks)
        builder.navigation(
                route = addEmployeeRoute,
                deepLinks = deepLinks,
                content = content
        )
    }
}
