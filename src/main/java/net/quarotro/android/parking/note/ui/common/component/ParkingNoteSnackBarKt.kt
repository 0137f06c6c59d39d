package net.quarotro.android.parking.note.ui.common.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.quarotro.android.utils.singleevent.handleSingleEvent
import net.quarotro.rally.components.snackbar.RallySnackbarHost
import net.quarotro.rally.components.snackbar.RallySnackbarHostState
import unnamed.SingleEvent

/**
 * Box fills the available space and pins its content to the bottom centre, so the snackbar host
 * always sits at the bottom edge.
 */
@Composable
fun ShowOngoingSnackbar(
    snackBarCommand: SingleEvent<String?>,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // remember keeps one RallySnackbarHostState across recompositions; without it each recomposition
        // would create a fresh state and drop the message being shown.
        val localSnackbarState = remember { RallySnackbarHostState() }

        // Every non-null message emitted by the command is shown in the snackbar
        snackBarCommand.handleSingleEvent(
            block = { message ->
                if (message != null) {
                    localSnackbarState.showSnackbar(
                        message = message,
                    )
                }
            }
        )
        // The host is placed after event handling so it renders whatever message the state now
        // holds.
        RallySnackbarHost(localSnackbarState)
    }
}
