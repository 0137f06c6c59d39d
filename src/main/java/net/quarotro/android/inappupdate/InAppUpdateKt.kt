/*
 * Picks what to compose for each in-app update state. A required update either records an
 * analytics event once or shows a system dialog whose button starts the update, and a downloaded
 * update is handed to installUpdate once. Optional, error and not-available states show the
 * caller's content, while loading and in-progress states show nothing.
 */
package net.quarotro.android.inappupdate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import net.quarotro.android.inappupdate.lib.InAppUpdateState
import unnamed.InAppUpdateUiState
import unnamed.DelegatingTracker
import unnamed.SystemUpdateDialog

@Composable
fun InAppUpdate(
    platformPaintVectorProvider: Int,
    analyticsRecorder: DelegatingTracker,
    inAppUpdateUiState: InAppUpdateUiState,
    inAppUpdateState: InAppUpdateState?,
    content: @Composable () -> Unit,
) {
    // Movable so the content keeps its state when the update state switches branches
    val movableContent = remember { movableContentOf { content() } }
    when (inAppUpdateState) {
        is InAppUpdateState.RequiredUpdate -> {
            if (inAppUpdateState.shouldPrompt) {
                // Keyed on Unit, so the event is recorded once per entry into this branch, not on
                // every recomposition.
                LaunchedEffect(Unit) {
                    recordUpdateRequired(analyticsRecorder)
                }
            } else {
                SystemUpdateDialog(
                    title = stringResource(id = R.string.update_required),
                    description = stringResource(
                        id = R.string.update_required_description_flavored,
                        inAppUpdateUiState.appName,
                    ),
                    buttonText = stringResource(id = R.string.update_now),
                    icon = inAppUpdateUiState.icon(),
                    onClick = inAppUpdateState.onStartUpdate,
                )
            }
        }

        is InAppUpdateState.DownloadedUpdate -> {
            // The scope is tied to this branch, so it is cancelled once the state leaves
            // DownloadedUpdate.
            val coroutineScope = rememberCoroutineScope()
            LaunchedEffect(Unit) {
                // The state captured on the first run is used even if a newer DownloadedUpdate
                // arrives later.
                coroutineScope.installUpdate(inAppUpdateState)
            }
        }

        is InAppUpdateState.OptionalUpdate,
        is InAppUpdateState.Error,
        InAppUpdateState.NotAvailable,
        -> movableContent()

        // Nothing is composed here, so the caller's content is hidden while loading or updating.
        InAppUpdateState.Loading,
        is InAppUpdateState.InProgressUpdate,
        -> Unit

        // A null state throws instead of showing a blank screen, so callers must always pass a
        // state.
        null -> throw NoWhenBranchMatchedException()
    }
}
