/*
 * Holds one composable lambda that draws a column, padded by the theme's medium spacing, around a
 * full-width primary checkout button.
 */
package io.mitavik.ondemand.creation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.mitavik.core.theme.AppTheme
import io.mitavik.ui.components.button.PrimaryButton

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsOnDemandCreationFragment {
    internal var lambda1: @Composable () -> Unit =
        {
            Column(
                modifier = Modifier.padding(AppTheme.spacing.medium),
            ) {
                // The dollar sign is escaped so the label shows a literal price rather than
                // starting a string template.
                PrimaryButton(
                    {},
                    Modifier.fillMaxWidth(),
                    text = "Proceed to Checkout - \$3.35",
                )
            }
        }
}
