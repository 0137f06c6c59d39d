package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.screen

import unnamed.ComposeState
import unnamed.MutableValue

/**
 * Pushes the current checkout-flow flag to whichever callback is held right now, so a replaced
 * callback gets later values.
 */
internal fun corporateProductPackageRevampV2VariantBInternalEffect(
    currentOnInternalInProgressCallback: MutableValue<Function1<Boolean, Unit>>,
    isInCheckoutFlow: ComposeState<Boolean>,
) {
    currentOnInternalInProgressCallback.value.invoke(isInCheckoutFlow.value)
}
