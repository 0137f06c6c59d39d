/*
 * Passes isInCheckoutFlow's current value to whatever callback the mutable state holds when
 * called, so a callback swapped into that state is used on the next call.
 */
package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.screen

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

internal fun corporateProductPackageRevampV2VariantBInternalEffect(
    currentOnInternalInProgressCallback: MutableState<Function1<Boolean, Unit>>,
    isInCheckoutFlow: State<Boolean>,
) {
    currentOnInternalInProgressCallback.value.invoke(isInCheckoutFlow.value)
}
