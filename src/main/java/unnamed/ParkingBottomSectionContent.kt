/*
 * Lays out a note editor above a save button inside a padded, vertically scrolling column. Edits
 * from the editor go into the caller's two MutableState holders, and one edit path also forwards
 * the value to onValueChange. The button's enabled state is read from viewModelHolder's message
 * text, and its click hands viewModelHolder back to onSaveClick.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.SecondaryButton

@Composable
fun ParkingBottomSectionContent(
    paddingValues: PaddingValues,
    state: MutableState<TextFieldValue>,
    onValueChange: (TextFieldValue) -> Unit,
    viewModelHolder: SnackbarState,
    onSaveClick: (SnackbarState) -> Unit,
    errorState: MutableState<TextFieldValue>
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
    ) {
        // Weight 1f gives this inner column the remaining height. SpaceBetween then keeps the
        // editor at the top and pushes the button to the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // The first callback writes into state and ignores its second argument. The last
            // callback writes errorState before passing the same value to onValueChange.
            NoteEditorContent(
                state.value,
                { newValue, _ -> state.value = newValue },
                null,
                0,
                { newValue ->
                    errorState.value = newValue
                    onValueChange(newValue)
                }
            )

            // decorateButton gets a full-width modifier with a 48dp minimum height and the Button
            // role, and the button uses whatever it returns.
            val buttonModifier = decorateButton(
                Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 48.dp)
                    .semantics(mergeDescendants = false) { role = Role.Button }
            )

            // Enablement follows viewModelHolder's message text, not the note in state. Any
            // non-empty message text enables the button, and empty text disables it.
            val isEnabled = viewModelHolder.messageState.value.annotatedString.text.isNotEmpty()
            val buttonState = if (isEnabled) RallyButtonState.ENABLED else RallyButtonState.DISABLED

            // The click passes back the same viewModelHolder this composable received, so
            // onSaveClick works on the state the button was built from.
            SecondaryButton(
                text = stringResource(SummaryStringIds.parking_summary_save_note),
                modifier = buttonModifier,
                onClick = { onSaveClick(viewModelHolder) },
                state = buttonState
            )
        }
    }
}
