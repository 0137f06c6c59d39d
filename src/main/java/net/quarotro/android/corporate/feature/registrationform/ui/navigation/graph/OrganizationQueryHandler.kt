/*
 * Pulls an organization name and id out of a navigation back stack entry through the supplied
 * query function and stores them in the registration form view model. It also starts a details
 * request when an id is present.
 */
package net.quarotro.android.corporate.feature.registrationform.ui.navigation.graph

import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.feature.registrationform.ui.viewmodel.registrationform.CorporateRegistrationFormViewModel
import unnamed.CorporateOrganizationQueryArgsResult
import androidx.navigation.NavBackStackEntry

internal suspend fun handleOrganizationQuery(
    queryFunction: (NavBackStackEntry) -> CorporateOrganizationQueryArgsResult,
    query: NavBackStackEntry,
    viewModel: CorporateRegistrationFormViewModel,
) {
    val queryResult = queryFunction(query)

    // Without a name the query result is ignored, and the view model stays untouched.
    val organizationName = queryResult.organizationName ?: return

    val organizationId = queryResult.organizationId
    if (organizationId != null) {
        viewModel.setNameParts(organizationId, organizationName)
        // Loading is flagged before the details request starts for this id; the branch without an
        // id sets the name only and leaves loading as it was.
        viewModel.formState.update { it.copy(isLoading = true) }
        viewModel.onOrganizationDetailsRequest(organizationId)
    } else {
        viewModel.setNameParts(null, organizationName)
    }
}
