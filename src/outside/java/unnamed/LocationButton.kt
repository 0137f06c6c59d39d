/*
 * Composable location button drawn through ActionButton, tinted and sized according to its state.
 * Its test tag is exposed as a resource id so UI automation can find it.
 */
package unnamed

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

@Composable
fun LocationButton(onClick: (() -> Unit)?, modifier: Modifier, enabled: Boolean = true) {
    val themeColors = LocalColorPalette.current

    val color = if (!enabled) {
        themeColors.disabled
    } else {
        themeColors.icon.primary
    }

    // Three sizes: the disabled size wins first, then the clickable size when onClick exists, else
    // the non-clickable size.
    val size = if (!enabled) {
        LocalDimens.current.locationDisabled
    } else if (onClick != null) {
        LocalDimens.current.locationClickable
    } else {
        LocalDimens.current.locationNotClickable
    }

    val filter = ColorFilter.tint(color, BlendMode.SrcIn)

    // Clickability follows onClick, not enabled. With enabled true and no onClick, the button is
    // drawn in the icon color but ignores taps.
    ActionButton(
        onClick = { onClick?.invoke() },
        modifier = modifier.then(
            Modifier.semantics { testTagsAsResourceId = true }.testTag("location_redesign_button")
        ),
        enabled = onClick != null,
        size = size,
        contentDescription = stringResource(R.string.location_button_content_description),
        colorFilter = filter
    )
}
