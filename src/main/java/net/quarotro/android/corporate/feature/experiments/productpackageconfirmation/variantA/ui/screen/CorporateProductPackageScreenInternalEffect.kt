/*
 * Pushes the current primary-button enabled flag into whichever callback the State holds right
 * now, once per call, without suspending.
 */
package net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.screen

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

internal suspend fun corporateProductPackageScreenInternalEffect(
    onPrimaryButtonEnableValueChanged: State<(Boolean) -> Unit>,
    isPrimaryButtonEnable: MutableState<Boolean>,
) {
    onPrimaryButtonEnableValueChanged.value.invoke(isPrimaryButtonEnable.value)
}
