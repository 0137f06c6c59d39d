package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import net.quarotro.android.homemap.ui.navigation.activesessions.ActiveSessionsCallbacks

/**
 * The activity page: the history list under a collapsing top bar (the activity container's title,
 * its back arrow running onClose). Its scaffold is the content of the flavour theme, written from
 * that content's compiled lambda (ActiveSessionsContent4: the top bar TitledTopBarContent kind 0,
 * the body ActiveSessionsContent2 with the scaffold's padding).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OngoingSessions(
    onAccountClicked: () -> Unit,
    onClose: () -> Unit,
    scrollToPosition: Long?,
    onListItemClicked: (ParkingTimeInfo) -> Unit,
    ongoingSessionCallbacks: ActiveSessionsCallbacks,
    modifier: Modifier = Modifier
) {
    // The colour scheme is resolved before entering applyFlavorTheme and is passed explicitly to
    // the content.
    val colorScheme = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

    ComposeFlavorTheme {
        // Callbacks and scroll position are forwarded unchanged.
        // The nested scroll connection of the same behaviour feeds both the modifier and the top
        // bar, so scrolling the content collapses the bar.
        Scaffold(
            modifier = Modifier.nestedScroll(colorScheme.nestedScrollConnection),
            topBar = { TitledTopBarContent(colorScheme, onClose, 0).invoke(currentComposer, 0) },
        ) { paddingValues ->
            ActiveSessionsContent2(
                onClose = onAccountClicked,
                onSessionSelected = onListItemClicked,
                sessionId = scrollToPosition,
                sessionNavigator = ongoingSessionCallbacks
            )(paddingValues)
        }
    }
}
