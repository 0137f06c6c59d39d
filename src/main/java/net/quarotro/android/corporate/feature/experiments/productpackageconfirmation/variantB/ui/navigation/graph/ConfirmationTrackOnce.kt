/*
 * Logs trackSrfConfirmAccountCreation at most once while the caller-owned hasTracked flag stays
 * true.
 */
package net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.navigation.graph

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.viewmodel.CorporateProductPackageConfirmationScreenViewModel
import androidx.compose.runtime.MutableState

class ConfirmationTrackOnce(
    private val viewModel: CorporateProductPackageConfirmationScreenViewModel,
    private val hasTracked: MutableState<Boolean>,
) {
    operator fun invoke() {
        if (!hasTracked.value) {
            viewModel.tracking.trackSrfConfirmAccountCreation(viewModel.variant)
            // The flag is set only after tracking returns. If tracking throws, it stays false and
            // the next call tries again.
            hasTracked.value = true
        }
    }
}
