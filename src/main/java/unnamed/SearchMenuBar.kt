/*
 * Builds a fixed-height top bar with a search icon button at the start and a navigation menu
 * button pushed to the end. Each button forwards its click to a callback supplied by the caller,
 * and the menu icon's colour depends on a boolean flag.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.RallyIconButton

object SearchMenuBar {
    @Composable
    fun SearchBarContent(
        iconTintColor: Boolean,
        onSearchClick: () -> Unit,
        modifier: Modifier,
        onMenuClick: () -> Unit,
    ) {
        // The caller's modifier is applied first, then full width and a 64dp height are added.
        // Because of this order, a caller can add padding or other modifiers but cannot shrink the
        // bar below that size.
        Row(
            modifier = modifier.then(
                Modifier
                    .fillMaxWidth()
                    .height(64.dp)
            )
        ) {
            // The test tags are what UI tests use to find these buttons. Renaming them breaks
            // those lookups.
            RallyIconButton(
                onClick = onSearchClick,
                icon = LocalIcons.current.search,
                contentDescription = stringResource(R.string.search_button_content_description),
                modifier = Modifier.testTag("search_redesign_button"),
            )

            // The weighted spacer takes up all the leftover width, which pushes the menu button to
            // the far end of the row.
            Spacer(modifier = Modifier.weight(1f))

            // When iconTintColor is true, the menu icon uses the palette's primary colour. When it
            // is false, it uses the navigation icon button's on-surface colour.
            RallyIconButton(
                onClick = onMenuClick,
                icon = LocalIcons.current.navigationMenu,
                contentDescription = stringResource(R.string.menu_button_content_description),
                modifier = Modifier.testTag("navigation_menu"),
                tint = if (iconTintColor) LocalColorPalette.current.primary
                    else LocalColorPalette.current.navigationIconButton.onSurfaceColor
            )
        }
    }
}
