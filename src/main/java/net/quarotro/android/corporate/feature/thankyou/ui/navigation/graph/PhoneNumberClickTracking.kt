package net.quarotro.android.corporate.feature.thankyou.ui.navigation.graph

import net.quarotro.android.corporate.feature.thankyou.ui.viewmodel.CorporateThankYouViewModel
import net.quarotro.android.corporate.tracking.registrationFlowVariantOf

/**
 * Tracks the confirmation CTA tap, then passes [phoneNumber] to the
 * view model's dialer helper.
 */
internal fun trackPhoneNumberClick(
    viewModel: CorporateThankYouViewModel,
    phoneNumber: String,
) {
    // Tracking comes before dialing, so the tap is recorded even if dialing throws. The variant is
    // read at tap time, not cached.
    viewModel.tracking.trackCtaTapped(
        from = viewModel.navigationSource,
        registrationFlowVariant = registrationFlowVariantOf(
            viewModel.featureFlag.isSimplifiedRegistrationFlowEnabled,
        ),
    )
    viewModel.dialerHelper.dial(phoneNumber)
}
