package net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.screen

import androidx.compose.runtime.State
import unnamed.MutableBooleanState2

internal suspend fun corporateProductPackageScreenInternalEffect(
    onPrimaryButtonEnableValueChanged: State<(Boolean) -> Unit>,
    isPrimaryButtonEnable: MutableBooleanState2<Boolean>,
) {
    // Reads the callback through State at call time, so the latest lambda gets the current enabled
    // value.
    onPrimaryButtonEnableValueChanged.value.invoke(isPrimaryButtonEnable.value)
}
