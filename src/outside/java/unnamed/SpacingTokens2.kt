/*
 * Two Dp constants read from other token objects when first initialized.
 */
package unnamed

import androidx.compose.ui.unit.Dp

object SpacingTokens2 {
    val defaultSpacing: Dp = SpacingValues.spacing
    val defaultPadding: Dp = ComponentTokens.maxWidth
}
