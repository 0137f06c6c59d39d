@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package net.quarotro.android.parking.flows.activesessions.list.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import net.quarotro.android.parking.flows.common.ui.utils.rememberOnBackPressInjector
import kotlinx.collections.immutable.ImmutableList
import unnamed.ActionListener4
import unnamed.ItemSorter
import unnamed.RallyScaffold
import unnamed.defaultTopBarShape

@Composable
fun ActiveSessionsListPage(
    tracking: ActionListener4,
    onClose: () -> Unit,
    showBanner: Boolean,
    sessions: ImmutableList<ItemSorter.Item>,
    modifier: Modifier = Modifier,
) {
    // Keyed on Unit, so the page-shown event fires once when the page enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        tracking.confirm()
    }

    // Back press is intercepted here, so the closed event is tracked before onClose runs; skipping
    // onClose would leave the page open.
    BackHandler {
        tracking.dismiss()
        onClose()
    }

    val topBarInjectLayoutModifier = rememberOnBackPressInjector()
    val scrollBehavior = defaultTopBarShape()
    // The scaffold takes the scroll behavior's nested scroll connection so list scrolling can
    // drive the top bar's collapse.
    RallyScaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopBar(
                scrollBehavior = scrollBehavior,
                topBarInjectLayoutModifier = topBarInjectLayoutModifier,
            )
        },
    ) {
        Content(showBanner, sessions)
    }
}
