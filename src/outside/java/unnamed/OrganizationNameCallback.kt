/*
 * Forwards the chosen organization name to the view model's onOrganizationSelected, with null as
 * the first argument.
 */
package unnamed

import net.quarotro.android.corporate.feature.organizationquery.ui.viewmodel.CorporateOrganizationQueryViewModel

class OrganizationNameCallback(val viewModel: CorporateOrganizationQueryViewModel) :
    (String) -> Unit {

    override fun invoke(name: String) {
        viewModel.onOrganizationSelected(null, name)
    }
}
