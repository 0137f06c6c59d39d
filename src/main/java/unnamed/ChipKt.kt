package unnamed

import androidx.annotation.StringRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun ChipWithResource(
    @StringRes stringRes: Int,
    modifier : Modifier = Modifier
) {
    // Resolves the resource and keeps every Chip default: selected, not clickable, warning colours
    // and the "warningChip" tag.
    Chip(stringResource(stringRes), modifier)
}

/**
 * A chip is a small rounded component that displays a text.
 *
 * @param text The text to be displayed in the chip.
 * @param modifier The modifier to be applied to the chip.
 * @param selected If the chip is in selected state.
 * @param onClick If non-null, the function to be invoked when the chip is clicked.
 */
@Composable
fun Chip(
    text: String,
    modifier: Modifier = Modifier,
    selected: Boolean = true,
    onClick: (() -> Unit)? = null,
    tag: String = "warningChip",
    containerColor: Color = LocalColorPalette.current.warningContainer,
    unselectedContainerColor: Color = LocalColorPalette.current.surfaceContainer,
) {
    // Changing selected animates the background between the two colours rather than switching at
    // once.
    val animatedColor by animateColorAsState(
        targetValue = if (selected) containerColor else unselectedContainerColor,
        label = "chip background color"
    )
    // Text colour is always onWarningContainer, whatever the selection state or container colour.
    val textStyle = LocalAppTypography.current.bodyMedium.copy(color = LocalColorPalette.current.onWarningContainer)
    // Clip comes before clickable and background, so the click indication and the fill follow the
    // rounded shape. Padding after background keeps the padded area filled.
    val chipModifier = modifier
        .testTag(tag)
        .clip(RoundedCornerShape(Int.MAX_VALUE))
        .let {
            // Without onClick the chip gets no click handling at all.
            if (onClick != null) {
                it.clickable(onClick = onClick)
            } else it
        }
    Text(
        text = text,
        modifier = chipModifier.background(animatedColor).padding(horizontal = 12.dp, vertical = 4.dp),
        style = textStyle
    )
}
