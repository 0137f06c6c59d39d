/*
 * Shows the permits screen: each time the screen's lifecycle reaches STARTED it asks the view
 * model to fetch data, and it redraws from the view model's state flow. PermitsContent picks
 * exactly one display from that state in a fixed priority order: a loading placeholder, a sample
 * list, an empty message, or the real permit list. The two preview composables also serve as
 * runtime placeholders, each drawn inside the same centred, full-size container.
 */
package net.quarotro.android.permits

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import unnamed.LocalAppTypography
import unnamed.LocalColorPalette
import unnamed.PermitItemView
import unnamed.PermitListState
import unnamed.StringResources5
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

const val ZERO_INDEX = 0

@Composable
fun Permits(
    permitsViewModel: PermitsViewModel = hiltViewModel(),
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Keyed on the lifecycle, so the effect starts only once per lifecycle. repeatOnLifecycle
    // cancels the block when the lifecycle drops below STARTED and runs it again on return, so
    // fetchData is called each time the screen comes back to the foreground.
    LaunchedEffect(lifecycle) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            permitsViewModel.fetchData()
        }
    }

    // Collection pauses while the lifecycle is below STARTED; each new state value recomposes the
    // content.
    PermitsContent(permitsViewModel.state.collectAsStateWithLifecycle().value)
}

@Composable
fun PermitsContent(
    state: PermitListState,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Order matters here: loading wins even when showSampleList is also true, and the empty
        // message appears only when both flags are false and the list has no items.
        when {
            state.loading -> PreviewSampleEmpty()
            state.showSampleList -> PreviewSampleList()
            state.permitsList.isEmpty() -> EmptyPermitsMessage()
            else -> PermitsList(state.permitsList.toImmutableList())
        }
    }
}


@Composable
fun EmptyPermitsMessage() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(StringResources5.permits_empty),
            modifier = Modifier.wrapContentSize(),
            color = LocalColorPalette.current.secondaryText,
            style = LocalAppTypography.current.bodyEmphasisMedium
        )
    }
}


@Composable
fun PermitsList(permitsList: ImmutableList<PermitItemView>) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 16.dp),
    ) {
        items(permitsList) { item ->
            PermitListItem(
                item = item
            )
        }
    }
}


/**
 * Fills the available space and centres whatever content is placed in its BoxScope.
 */
@Composable
fun ContentContainer(content: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

@Preview
@Composable
fun PreviewSampleList() {
    ContentContainer {
        SampleList()
    }
}

@Preview
@Composable
fun PreviewSampleEmpty() {
    ContentContainer {
        SampleGroup()
    }
}
