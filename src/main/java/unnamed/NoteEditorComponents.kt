@file:JvmName("NoteEditorComponents")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import net.quarotro.rally.components.RallyBottomSheetEvent

/**
 * The parking summary's note sheet (written from its callers: the summary's animated content and
 * its compiled restart lambda ComposeContentWrapper). The note is edited in [dataSource]'s text
 * value; saving hands its text to [onChange]. The close icon and system back hand [dataSource] to
 * [onSelect]. A failed save ([state] is the failed status, LoadStatus.Initial, as the view models
 * name it) shows the add-note error sheet, whose dismissal calls [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NoteSubmitSheet(
    state: LoadStatus,
    dataSource: SnackbarState,
    onChange: (String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
    onSelect: (SnackbarState) -> Unit,
) {
    BackHandler { onSelect(dataSource) }
    Scaffold(
        modifier = modifier,
        topBar = {
            TopBar(
                scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState()),
                config = TopBarConfig.Text(""),
                trailingIcon = TopBarTrailingIcon(
                    LocalIcons.current.closeIcon,
                    stringResource(StringResourceIds4.top_bar_content_description_cancel),
                ) { onSelect(dataSource) },
            )
        },
    ) { paddingValues ->
        ParkingBottomSectionContent(
            paddingValues = paddingValues,
            state = dataSource.messageState,
            onValueChange = {},
            viewModelHolder = dataSource,
            onSaveClick = { holder -> onChange(holder.messageState.value.text) },
            errorState = dataSource.messageState,
        )
    }
    RallyBottomSheet(
        if (state == LoadStatus.Initial) RallyBottomSheetEvent.VISIBLE else RallyBottomSheetEvent.HIDDEN,
        onDismiss,
        null,
        currentComposer,
        0,
    )
}

/**
 * The note's text field, under the summary's note editor label and placeholder. Each edit goes to
 * [onValueChange] with its plain text, then to [onTextChange]. A [maxLength] above 0 cuts the
 * text, as the note page keeps its notes to its own length.
 */
@Composable
fun NoteEditorContent(
    value: TextFieldValue,
    onValueChange: (TextFieldValue, String) -> Unit,
    modifier: Modifier?,
    maxLength: Int,
    onTextChange: (TextFieldValue) -> Unit,
) {
    RallyOutlinedTextFieldValue(
        value = value,
        onValueChange = { edited ->
            val newValue = if (maxLength > 0 && edited.text.length > maxLength) {
                edited.copy(text = edited.text.take(maxLength))
            } else {
                edited
            }
            onValueChange(newValue, newValue.text)
            onTextChange(newValue)
        },
        modifier = modifier ?: Modifier,
        prefix = stringResource(SummaryStringIds.parking_summary_notes_editor_label),
        placeholder = stringResource(SummaryStringIds.parking_summary_notes_editor_placeholder),
        tag = "parking_summary_note_editor",
    )
}

/**
 * The note sheet's save button sits at the bottom of the screen: it keeps clear of the navigation
 * bar, as the note page's buttons do.
 */
fun decorateButton(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
