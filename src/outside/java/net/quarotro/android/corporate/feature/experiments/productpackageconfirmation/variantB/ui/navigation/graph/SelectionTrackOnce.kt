/*
 * Logs the subscription-recurrence event once, but only after the screen state lists at least one
 * product package. Until then, each call does nothing and leaves hasTracked false, so a later call
 * can still fire.
 */
package net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.navigation.graph

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.viewmodel.CorporateProductPackageVariantBViewModel
import net.quarotro.android.corporate.tracking.registrationFlowVariantOf
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import unnamed.ProductPackageScreenState

class SelectionTrackOnce(
    private val viewModel: CorporateProductPackageVariantBViewModel,
    private val hasTracked: MutableState<Boolean>,
    private val state: State<*>,
) {
    operator fun invoke() {
        // state is typed State<*>, so it is cast to ProductPackageScreenState on each read.
        if (!hasTracked.value && (state.value as ProductPackageScreenState).content.productPackages.isNotEmpty()) {
            // The flag is set before tracking, so if tracking throws, the event is not retried.
            hasTracked.value = true
            (state.value as ProductPackageScreenState).content.productPackages.run {
                val fl = viewModel.featureFlag
                // The three lists are mapped from the same packages in the same order, so index i
                // refers to one package in each. The positional null fills the parameter after
                // experimentVariant.
                viewModel.tracking.trackSubscriptionRecurrence(
                    flowType = viewModel.origin,
                    productPackageIds = map { it.id },
                    productPackageNames = map { it.name },
                    recurrenceFrequencies = map { it.recurrenceFrequency },
                    flowVariant = registrationFlowVariantOf(fl.isSimplifiedRegistrationFlowEnabled()),
                    experimentVariant = viewModel.variant,
                    null,
                    isReuseB2CPaymentEnabled = fl.isReuseB2CMethodOfPaymentEnabled(),
                )
            }
        }
    }
}
