package net.quarotro.android.corporate.feature.thankyou.ui.navigation.graph

import net.quarotro.android.corporate.feature.thankyou.ui.viewmodel.CorporateThankYouViewModel
import net.quarotro.android.corporate.tracking.registrationFlowVariantOf
import androidx.compose.runtime.MutableState

/**
 * Tracks the contact request confirmation as seen. [tracked] is set on the
 * first call, so later calls do nothing.
 */
internal suspend fun trackRegistrationOnce(
    viewModel: CorporateThankYouViewModel,
    tracked: MutableState<Boolean>,
) {
    // The flag is set before the suspending tracking call, so a second call arriving while the
    // first is suspended still skips tracking. If tracking fails, the event is not retried.
    if (!tracked.value) {
        tracked.value = true
        viewModel.tracking.trackConfirmationSeen(
            from = viewModel.navigationSource,
            registrationFlowVariant = registrationFlowVariantOf(
                viewModel.featureFlag.isSimplifiedRegistrationFlowEnabled,
            ),
        )
    }
}
