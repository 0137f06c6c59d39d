/*
 * Renders the Form for the given state and navigation component inside a Box padded by the
 * supplied PaddingValues. Both children align to the top start. When a parking-note flow exists, a
 * snackbar is added after the form.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.quarotro.android.parking.note.ui.common.component.ShowOngoingSnackbar

internal class PaddedContent(
    val content: SetOngoingDetailsState,
    val state: OngoingNavigateComponent,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(
            Modifier
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart,
        ) {
            Form(
                content,
                state,
                Modifier,
            )
            // Shown only when parkingNoteState and its flow are both non-null; because it is the
            // later Box child, it draws above the form.
            content.parkingNoteState?.flow?.let {
                ShowOngoingSnackbar(it)
            }
        }
    }
}
