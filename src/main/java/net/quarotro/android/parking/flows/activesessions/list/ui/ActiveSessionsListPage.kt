@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package net.quarotro.android.parking.flows.activesessions.list.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import net.quarotro.android.parking.flows.common.ui.utils.rememberOnBackPressInjector
import kotlinx.collections.immutable.ImmutableList
import unnamed.ActionListener4
import unnamed.ItemSorter
import unnamed.R
import unnamed.RallyScaffold
import unnamed.TopBar as RallyTopBar
import unnamed.defaultTopBarShape
import unnamed.navigationIcon
import unnamed.titleConfig
import unnamed.stringRes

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

// The page's top bar: the scrolling "active sessions" title and a cancel icon that runs the
// injected back press (no back arrow).
@Composable
private fun TopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    topBarInjectLayoutModifier: () -> Unit,
) {
    RallyTopBar(
        scrollBehavior = scrollBehavior,
        config = stringRes(R.string.active_sessions_title).titleConfig(true),
        showBackArrow = false,
        trailingIcon = navigationIcon(onCancel = topBarInjectLayoutModifier),
    )
}

// The session cards, one list item each (keyed by the item's key, drawn by its own content), with
// the note-added snack bar over them when the banner is asked for.
@Composable
private fun Content(showBanner: Boolean, sessions: ImmutableList<ItemSorter.Item>) {
    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(sessions, key = { it.key }) { session ->
                // The compiled lambda takes the item's scope (its one-parameter invoke); a cast to a Kotlin function
                // type fails, the lambda being of every arity.
                session.content.invoke(this, currentComposer, 0)
            }
        }
        SnackBar(showBanner, Modifier)
    }
}
