/*
 * Phases of the organization details screen: DataPreloading until the first emission,
 * DataRefreshing during a reload, then Error or Content.
 */
package net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.delegate

sealed class OrganizationDetailsScreenState {

    data object DataPreloading : OrganizationDetailsScreenState()

    data object DataRefreshing  : OrganizationDetailsScreenState()

    data object Error : OrganizationDetailsScreenState()

    data object Content : OrganizationDetailsScreenState()
}
