/*
 * Submits the organization form by handing straight to the view model's onSubmit.
 */
package net.quarotro.android.corporate.feature.organizationdetails.navigation

import net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.CorporateOrganizationDetailsViewModel

internal fun CorporateOrganizationDetailsViewModel.submitOrganization() {
    onSubmit()
}
