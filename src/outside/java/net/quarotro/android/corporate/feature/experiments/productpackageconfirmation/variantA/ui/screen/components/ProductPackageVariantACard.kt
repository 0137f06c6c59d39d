/*
 * Draws a selectable card with an optional label, a title and an optional description, whose
 * colours follow the selection state. Becoming selected triggers one haptic tick. The modifier
 * chain clips the card, paints it and, when it is selected, adds a border and a tinted overlay
 * before padding the content. A null onClick leaves the card not clickable.
 */
package net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import unnamed.AppTheme
import unnamed.Spacing2

@Composable
fun ProductPackageVariantACard(
    title: String,
    description: String,
    showDescription: Boolean,
    modifier: Modifier = Modifier,
    label: String = "",
    isSelected: Boolean,
    onClick: (() -> Unit)?,
) {
    val interactionsManager = LocalHapticFeedback.current
    // Keyed on isSelected, so feedback fires when the card becomes selected or first composes
    // selected, never on deselection or plain recomposition.
    LaunchedEffect(isSelected) {
        if (isSelected) {
            interactionsManager.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        }
    }

    val cornerRadius = 8.dp
    val shape = RoundedCornerShape(cornerRadius)

    // Clip comes first so the background, click ripple and border all follow the 8 dp rounded
    // shape; padding comes last so it insets only the content.
    Column(
        modifier = modifier.clip(shape = shape)
            .background(color = AppTheme.colors.UI_01).fillMaxWidth(1f)
            .semantics(mergeDescendants = true) {}
            .then(onClick?.let { Modifier.clickable(onClick = { onClick() }) } ?: Modifier)
            .then(
                if (isSelected) {
                    // The second background paints the highlight at 6% alpha over the UI_01 base,
                    // giving a faint tint rather than replacing it.
                    Modifier.border(
                        width = 2.dp,
                        color = AppTheme.colors.BORDER_SELECTED,
                        shape = shape,
                    ).background(
                        color = AppTheme.colors.HIGHLIGHT.copy(alpha = 0.06f),
                    )
                } else {
                    Modifier
                },
            ).padding(vertical = 16.dp).padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(Spacing2.itemSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // Whitespace-only labels count as blank and are skipped, so spacedBy adds no gap for them.
        if (label.isNotBlank()) {
            Text(
                color = if (isSelected) AppTheme.colors.SURFACE_05 else AppTheme.colors.PRIMARY,
                text = label,
                style = AppTheme.typography.SUBTITLE,
            )
        }

        Text(
            color = if (isSelected) AppTheme.colors.SURFACE_05 else AppTheme.colors.PRIMARY,
            text = title,
            style = AppTheme.typography.HEADLINE,
        )

        if (showDescription) {
            Text(
                modifier = Modifier.testTag("corporate_product_package_screen_product_package_description"),
                color = if (isSelected) AppTheme.colors.SURFACE_05 else AppTheme.colors.TEXT_SECONDARY_01,
                text = description,
                style = AppTheme.typography.FOOTNOTE,
            )
        }
    }
}
