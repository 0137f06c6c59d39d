package net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph

import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import unnamed.CorporateNavigatorImpl
import unnamed.EntryStartRoute
import unnamed.NavigationSourceSavedState

/**
 * Graph-builder function of the corporate entry graph: its start page draws nothing, leaves itself and opens
 * the corporate flow's start destination for the entry's navigation source (the navigator's
 * dismissAndNavigateToCorporateFlow).
 */
class CorporateEntryNavGraphBuilder(
    @JvmField val navigator: CorporateNavigatorImpl,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.composable(EntryStartRoute.contentDescription, EntryStartRoute.children) { entry ->
            val navigationSource = entry.arguments?.getString(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY.name).orEmpty()
            LaunchedEffect(Unit) { navigator.dismissAndNavigateToCorporateFlow(navigationSource) }
        }
    }
}
