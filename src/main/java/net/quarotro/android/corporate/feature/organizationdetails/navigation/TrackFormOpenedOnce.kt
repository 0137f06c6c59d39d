/*
 * Records the company-details screen-seen event at most once while the caller's flag stays true.
 * With no corporate account, it reports an UnknownCorporateAccountException instead. The event
 * carries the navigation source name and a flow version taken from the simplified-registration
 * feature flag.
 */
package net.quarotro.android.corporate.feature.organizationdetails.navigation

import net.quarotro.android.corporate.feature.common.exception.CorporateException
import net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.CorporateOrganizationDetailsViewModel
import net.quarotro.android.corporate.tracking.CorporateTracking
import net.quarotro.android.corporate.tracking.registrationFlowVariantOf

import unnamed.CorporateRegistrationCompanyDetailsScreenSeenEvent
import androidx.compose.runtime.MutableState

internal fun trackFormOpenedOnce(
    viewModel: CorporateOrganizationDetailsViewModel,
    trackedThisOpen: MutableState<Boolean>
) {
    if (trackedThisOpen.value) return
    // The flag is set before the account check, so a missing account is reported once and is not
    // retried while the flag stays true.
    trackedThisOpen.value = true

    if (viewModel.corporateAccount == null) {
        viewModel.reportError(CorporateException.UnknownCorporateAccountException("No corporate account found"))
        return
    }

    // Only the Simplified variant maps to SimplB2bRegFlow; every other variant is sent as Unknown.
    viewModel.tracking.analyticsRecorder.track(
        CorporateRegistrationCompanyDetailsScreenSeenEvent(
            from = viewModel.navigationSourceName,
            version = registrationFlowVariantOf(
                isSimplified =
                    viewModel.featureFlag.isSimplifiedRegistrationFlowEnabled
            ).let { flowVariant ->
                when (flowVariant) {
                    is CorporateTracking.RegistrationFlowVariant.Simplified ->
                        CorporateRegistrationCompanyDetailsScreenSeenEvent.FlowVersion.SimplB2bRegFlow
                    else -> CorporateRegistrationCompanyDetailsScreenSeenEvent.FlowVersion.Unknown
                }
            }
        )
    )
}
