/*
 * Builds the two message pages that the nearby parking areas sheet shows in place of the list.
 * ZoomIn and NothingNearby both hand off to one private layout. They differ only in their texts,
 * in whether an action button appears and in whether the search row is shown. The shared layout
 * measures its column and writes the height into the caller's panelContentsHeight state. An effect
 * keyed on that value passes each positive height to updateNpalHeight, and the first one also to
 * onNpalHeightInitialized.
 */
package net.quarotro.android.npal.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.TextButton
import unnamed.LocalAppTypography
import unnamed.LocalColorPalette
import unnamed.R
import unnamed.npalListStyle

/**
 * The page shown while the map is zoomed out too far to list parking areas: the search row, the
 * zoom-in message and, on an expanded panel, the button that zooms in.
 */
@Composable
fun ZoomIn(
    isPanelExpanded: Boolean,
    updateNpalHeight: (Dp) -> Unit,
    onZoomInClicked: () -> Unit,
    onHeaderClicked: () -> Unit,
    onSearchClicked: () -> Unit,
    panelContentsHeight: MutableState<Dp>,
    onNpalHeightInitialized: (Dp) -> Unit,
) {
    // The zoom-in button appears only on an expanded panel. A null label drops the button, so
    // onZoomInClicked cannot be reached while the panel is collapsed.
    NpalMessagePage(
        title = stringResource(R.string.zoom_in),
        message = stringResource(R.string.npal_zoom_in_to_see_area_v2),
        actionLabel = if (isPanelExpanded) stringResource(R.string.see_areas_near_you) else null,
        onAction = onZoomInClicked,
        onHeaderClicked = onHeaderClicked,
        onSearchClicked = onSearchClicked,
        panelContentsHeight = panelContentsHeight,
        updateNpalHeight = updateNpalHeight,
        onNpalHeightInitialized = onNpalHeightInitialized,
    )
}

/**
 * The page shown when no parking area lies near the map centre: the search row (when the scan
 * button is shown) and the nothing-found message.
 */
@Composable
fun NothingNearby(
    isPanelExpanded: Boolean,
    updateNpalHeight: (Dp) -> Unit,
    showScanButton: Boolean,
    onHeaderClicked: () -> Unit,
    onSearchClicked: () -> Unit,
    panelContentsHeight: MutableState<Dp>,
    onNpalHeightInitialized: (Dp) -> Unit,
) {
    // The null label hides the action, so the empty onAction never runs. A null search callback
    // hides the search row when showScanButton is false.
    NpalMessagePage(
        title = stringResource(R.string.npal_title),
        message = stringResource(R.string.npal_no_parking_areas_found),
        actionLabel = null,
        onAction = {},
        onHeaderClicked = onHeaderClicked,
        onSearchClicked = if (showScanButton) onSearchClicked else null,
        panelContentsHeight = panelContentsHeight,
        updateNpalHeight = updateNpalHeight,
        onNpalHeightInitialized = onNpalHeightInitialized,
    )
}

/**
 * A title, a message and an optional action under the search row. The measured height is kept in
 * panelContentsHeight and reported through updateNpalHeight; the first one also through
 * onNpalHeightInitialized.
 */
@Composable
private fun NpalMessagePage(
    title: String,
    message: String,
    actionLabel: String?,
    onAction: () -> Unit,
    onHeaderClicked: () -> Unit,
    onSearchClicked: (() -> Unit)?,
    panelContentsHeight: MutableState<Dp>,
    updateNpalHeight: (Dp) -> Unit,
    onNpalHeightInitialized: (Dp) -> Unit,
) {
    // Used in onSizeChanged to turn the measured pixel height into dp.
    val density = LocalDensity.current
    val colors = LocalColorPalette.current
    // Remembered only while this page stays composed. The first-height callback therefore fires
    // once per time the page enters composition, not once per height change.
    val heightInitialized = remember { mutableStateOf(false) }
    // Keyed on the height value, so the effect restarts with each newly measured height. A height
    // of 0 dp or less is never reported.
    LaunchedEffect(panelContentsHeight.value) {
        if (panelContentsHeight.value > 0.dp) {
            updateNpalHeight(panelContentsHeight.value)
            // For example, heights of 0, 120 and 140 dp send 120 and 140 to updateNpalHeight, but
            // only 120 to onNpalHeightInitialized.
            if (!heightInitialized.value) {
                heightInitialized.value = true
                onNpalHeightInitialized(panelContentsHeight.value)
            }
        }
    }
    // onSizeChanged comes before padding in the chain, so the stored height includes the 16 dp
    // padding on every side.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .npalListStyle()
            .onSizeChanged { panelContentsHeight.value = with(density) { it.height.toDp() } }
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The search row exists only when a search callback is given.
        if (onSearchClicked != null) {
            Text(
                text = stringResource(R.string.search_for_area_code_name_or_location),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onSearchClicked)
                    .padding(vertical = 8.dp),
                style = LocalAppTypography.current.bodyMedium,
                color = colors.secondaryText,
            )
        }
        // Tapping the title runs onHeaderClicked, on both pages.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onHeaderClicked),
            style = LocalAppTypography.current.bodyEmphasisMedium,
            color = colors.primaryText,
        )
        Text(
            text = message,
            style = LocalAppTypography.current.bodyMedium,
            color = colors.secondaryText,
        )
        // With no label, no button is drawn and onAction is never called.
        if (actionLabel != null) {
            TextButton(text = actionLabel, modifier = Modifier.fillMaxWidth(), onClick = onAction)
        }
    }
}
