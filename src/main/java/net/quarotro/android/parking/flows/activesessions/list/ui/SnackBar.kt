/*
 * Shows the note-added message in a snack bar pinned to the bottom centre of the full area
 * whenever showSnackBar is true. The host state is remembered, so the host and the effect below
 * share it across recompositions.
 */
package net.quarotro.android.parking.flows.activesessions.list.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.quarotro.rally.components.snackbar.RallySnackbarHost
import net.quarotro.rally.components.snackbar.RallySnackbarHostState
import unnamed.R

@Composable
internal fun SnackBar(showSnackBar: Boolean, modifier: Modifier) {
   val snackbarState = remember { RallySnackbarHostState() }

   Box(
           modifier = modifier.fillMaxSize(),
           contentAlignment = Alignment.BottomCenter
   ) {
      RallySnackbarHost(
              hostState = snackbarState,
      )
      if (showSnackBar) {
         val message = stringResource(R.string.parking_mandatory_note_added)
         // Keyed on the remembered state, the effect runs once each time the branch enters
         // composition. If showSnackBar turns false, the effect leaves composition and its
         // coroutine is cancelled.
         LaunchedEffect(snackbarState) {
            snackbarState.showSnackbar(message)
         }
      }
   }
}
