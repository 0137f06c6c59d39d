package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import net.quarotro.android.permissionhelper.location.FineLocationPermissionWithServiceRequired
import net.quarotro.android.usmap.ui.buttons.TopButtonsClickAction

// Written as source from the compiler's output of MapControls, which stands in src/outside/java/unnamed/MapControlsKt.kt
// (with its content lambdas ContentLambda16 kind 1, the location button while permissions are missing, and
// src/outside/java/unnamed/LocationButtonContent.java, the location button once they are granted).
/**
 * The US map's controls: the header (search and menu buttons over the top content) and, below it, the location
 * button behind the location permission gate.
 */
@Composable
fun MapControls(
    enabled: Boolean,
    onSearchClick: () -> Unit,
    onMenuClick: () -> Unit,
    onRecenterClick: () -> Unit,
    onHeightChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Kept across recompositions, so a tap's permission check is not cancelled by a recomposition.
    val coroutineScope = rememberCoroutineScope()
    Column(modifier) {
        MapHeader(enabled, onSearchClick, onMenuClick, onHeightChange, content = content)
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = MapControlsDimens.horizontalPadding)
                .height(MapControlsDimens.rowHeight)
        ) {
            // The weighted spacer pushes the location button to the row's end.
            Spacer(Modifier.weight(1f))
            FineLocationPermissionWithServiceRequired(
                missingPermissionsContent = { requestPermissions ->
                    // The tap asks for the permissions first, then recenters when they are granted.
                    val onClick = remember(coroutineScope, requestPermissions, onRecenterClick) {
                        @Suppress("UNCHECKED_CAST")
                        (TopButtonsClickAction(coroutineScope, requestPermissions, onRecenterClick) as () -> Unit)
                    }
                    ActionButton(
                        onClick = onClick,
                        iconResId = LocalIcons.current.locationIcon,
                        contentDescription = stringResource(R.string.location_button_content_description),
                        modifier = Modifier.semantics { testTagsAsResourceId = true }.testTag("location_redesign_button"),
                        colorFilter = ColorFilter.tint(LocalColorPalette.current.error, BlendMode.SrcIn),
                    )
                },
                content = {
                    ActionButton(
                        onClick = onRecenterClick,
                        iconResId = LocalIcons.current.locationIcon,
                        contentDescription = stringResource(R.string.location_button_content_description),
                        modifier = Modifier.semantics { testTagsAsResourceId = true }.testTag("location_redesign_button"),
                    )
                },
            )
        }
    }
}
