/*
 * Registers the organization query destination at startRoute and gets its view model from Hilt,
 * scoped to the back-stack entry. It passes query changes and field state through to the view
 * model, and turns a clicked organization into a back navigation that carries its id and name.
 */
package net.quarotro.android.corporate.feature.organizationquery.ui.navigation.graph

import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.corporate.feature.organizationquery.ui.viewmodel.CorporateOrganizationQueryViewModel
import androidx.navigation.NavGraphBuilder
import net.quarotro.android.navigation.NavRoute
import unnamed.OrganizationSelection
import androidx.navigation.compose.composable

fun NavGraphBuilder.organizationQueryNavGraph(
    startRoute: NavRoute,
    onBackClick: () -> Unit,
    onBackWithResultClick: (
        organizationId: String,
        organizationName: String
    ) -> Unit,
) {

    composable(startRoute) {
        val viewModel: CorporateOrganizationQueryViewModel = hiltViewModel()

        CorporateOrganizationQueryScreen(
            onEvent = { event ->
                when (event) {
                    is OrganizationSelection.OrganizationClick -> {
                        onBackWithResultClick(
                            event.organizationId,
                            event.organizationName
                        )
                    }

                    // With no selection nothing happens, so the screen stays open.
                    OrganizationSelection.NoSelection -> Unit
                }
            },
            onQueryChanged = viewModel::onQueryChanged,
            queryFieldState = viewModel::queryFieldState,
            onBackClick = onBackClick,
        )
    }
}
