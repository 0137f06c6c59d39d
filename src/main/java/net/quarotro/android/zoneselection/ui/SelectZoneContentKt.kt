/*
 * Composable parts of the zone selection screen: a header with a pin icon and two lines of text,
 * error and loading states that each place that header above their content, and a scrollable list
 * whose first row is a filter text field. The list keeps its own focus flag and scroll state so it
 * can drop keyboard focus when the user scrolls or picks a row. The filter text and the rows
 * themselves are owned by the caller.
 */
package net.quarotro.android.zoneselection.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import net.quarotro.android.zoneselection.R
import net.quarotro.rally.components.BannerType
import net.quarotro.rally.components.indicator
import unnamed.Banner
import kotlinx.collections.immutable.ImmutableList
import unnamed.ParkingAreaListItem
import unnamed.LocalAppTypography
import unnamed.LocalColorPalette
import unnamed.LocalIcons

@Composable
fun ErrorBanner(onRetryClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxSize()) {
        ZoneHeader()
        // A 16dp gap separates the header from the banner. The loading layout below has no such
        // gap.
        Spacer(modifier = Modifier.size(16.dp))
        Box(modifier = Modifier.fillMaxSize()) {
            Banner(
                bannerType = BannerType.ERROR,
                title = stringResource(R.string.select_zone_error_title),
                actionText = stringResource(R.string.select_zone_error_action_text),
                onAction = onRetryClick,
            )
        }
    }
}

@Composable
fun ZoneHeader() {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The 48dp box fixes the icon's size, and the icon fills it.
        Box(modifier = Modifier.size(48.dp)) {
            Icon(
                painter = painterResource(LocalIcons.current.stackedParkingPin),
                contentDescription = stringResource(R.string.stacked_pin_content_description),
                modifier = Modifier.fillMaxSize(),
                tint = LocalColorPalette.current.primary
            )
        }
        Text(
            text = stringResource(R.string.select_zone_header_text),
            color = LocalColorPalette.current.onSurface,
            style = LocalAppTypography.current.titleMedium
        )
        Text(
            text = stringResource(R.string.select_zone_subheader_text),
            color = LocalColorPalette.current.onSurface,
            style = LocalAppTypography.current.bodyMedium
        )
    }
}

@Composable
fun SelectZoneList(
    items: ImmutableList<ParkingAreaListItem>,
    filterQuery: String,
    onFilterQueryChange: (String) -> Unit,
    isLoading: Boolean,
    onItemClick: (ParkingAreaListItem) -> Unit,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    val coroutineScope = rememberCoroutineScope()
    // Mirrors the filter field's focus. It is remembered state, so it resets when this list leaves
    // composition.
    var hasFocus by remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    // Drop focus from the filter field once the list starts scrolling
    LaunchedEffect(listState.isScrollInProgress) {
        // The effect is keyed on isScrollInProgress, so it reruns each time scrolling starts or
        // stops. The pass when scrolling stops does nothing, and an unfocused field is left alone.
        if (listState.isScrollInProgress && hasFocus) {
            focusManager.clearFocus()
            // Cleared here directly rather than waiting for onFocusChanged to report the change.
            hasFocus = false
        }
    }
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState
    ) {
        // The field is the first item of the lazy list, so it scrolls away together with the rows.
        item {
            OutlinedTextField(
                value = filterQuery,
                onValueChange = onFilterQueryChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { hasFocus = it.isFocused },
                singleLine = true
            )
        }
        // While loading, only the filter field is rendered, and no progress indicator appears in
        // this list. An empty items list likewise leaves only the field.
        if (!isLoading) {
            items(items) { listItem ->
                Text(
                    text = listItem.signageCode,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Focus clearing is launched on the remembered scope instead of being
                            // awaited. onItemClick runs right after the launch.
                            coroutineScope.launch { focusManager.clearFocus() }
                            onItemClick(listItem)
                        }
                        .padding(vertical = 12.dp, horizontal = 16.dp)
                )
            }
        }
    }
}

@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    // Same layout as ErrorBanner without the spacer. The indicator is centered in the space below
    // the header.
    Column(modifier = modifier.fillMaxSize()) {
        ZoneHeader()
        Box(modifier = Modifier.fillMaxSize()) {
            indicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
