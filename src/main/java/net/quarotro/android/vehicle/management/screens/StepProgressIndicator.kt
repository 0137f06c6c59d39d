package net.quarotro.android.vehicle.management.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.LocalColorPalette

/**
 * The sign-up's progress under the registration top bar: the share of [totalSteps] that
 * [currentStep] has reached.
 */
@Composable
internal fun StepProgressIndicator(
    currentStep: Int,
    totalSteps: Int,
    modifier: Modifier = Modifier,
) {
    LinearProgressIndicator(
        progress = { if (totalSteps > 0) currentStep.toFloat() / totalSteps else 0f },
        modifier = modifier.fillMaxWidth(),
        color = LocalColorPalette.current.primary,
    )
}
