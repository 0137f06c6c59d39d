package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

// The find map's controls and loading card that MapBoxContent (MapBoxScreens.kt) names in shapes the tree lacks
// (MapControls stands as the US map's header and location button, SurfaceCard nowhere); written from that caller.

/**
 * The find map's location button: a tap recenters the map ([onRecenterClick], which MapBoxContent starts in its
 * scope); [onClick] is the direct form of the same action.
 */
@Composable
fun MapControls(
    onRecenterClick: () -> Unit,
    onClick: () -> Unit,
) {
    ActionButton(
        onClick = onRecenterClick,
        iconResId = LocalIcons.current.locationIcon,
        contentDescription = stringResource(R.string.location_button_content_description),
        modifier = Modifier.padding(MapControlsDimens.horizontalPadding)
            .semantics { testTagsAsResourceId = true }.testTag("location_redesign_button"),
    )
}

/**
 * A card over the map that holds [content] at its centre.
 */
@Composable
fun SurfaceCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        content()
    }
}
