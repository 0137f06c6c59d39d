/*
 * Renders a form for entering a note: a header, a text field, an optional list of recent notes to
 * pick from, and a save button at the bottom. NoteMandatoryScreen collects the view model's state,
 * calls onInit once, and passes its state and handlers down to NoteMandatoryScaffold. The
 * scaffold, pane and content composables are stateless and only hand user events back up as
 * callbacks. Navigation works in reverse: the view model sets a navigation state, the screen calls
 * the caller's back or error callback, and then resets that state to None.
 */
package net.quarotro.android.parking.note.ui.mandatory.screen

import androidx.compose.material3.Text
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.update
import unnamed.R
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigation
import net.quarotro.android.parking.note.ui.mandatory.screen.state.NoteButton
import net.quarotro.android.parking.note.ui.mandatory.screen.state.NoteMandatoryScreenState
import net.quarotro.android.parking.note.ui.mandatory.screen.state.NoteScreenNavigationState
import net.quarotro.android.parking.note.ui.mandatory.viewmodel.NoteMandatoryViewModel
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.SecondaryButton
import net.quarotro.rally.components.RallyLoader
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import unnamed.LocalIcons
import unnamed.NoteListState
import unnamed.NoteTextField
import unnamed.RallyOutlinedTextField
import unnamed.TopBar

@Composable
internal fun NoteMandatoryScreen(
    onBackClick: (NoteNavigation.NoteAction) -> Unit,
    model: NoteMandatoryViewModel = hiltViewModel(),
    onError: () -> Unit,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // changes made while the screen is stopped are seen when it resumes.
    val viewModelState: NoteMandatoryScreenState by model.state.collectAsStateWithLifecycle()
    // rememberUpdatedState lets the navigation effect call the latest callbacks passed by the
    // caller without restarting each time those lambdas change.
    val updatedOnBackClick by rememberUpdatedState(onBackClick)
    val updatedOnError by rememberUpdatedState(onError)

    // The effect restarts only when navigationState changes. It runs the matching callback once
    // and then writes None back into uiState, so each navigation request is handled a single time.
    LaunchedEffect(viewModelState.navigationState) {
        when (val navigation = viewModelState.navigationState) {
            is NoteScreenNavigationState.None -> {}
            is NoteScreenNavigationState.NavigateBack -> {
                // NavigateBack carries the note action that the caller receives.
                updatedOnBackClick(navigation.noteAction)
            }
            is NoteScreenNavigationState.NavigateToError -> {
                updatedOnError()
            }
        }
        model.uiState.update {
            it.copy(
                navigationState = NoteScreenNavigationState.None,
            )
        }
    }

    // rememberSaveable keeps this flag through configuration changes and saved-state restoration,
    // so the guard below stays set after the activity is recreated.
    val hasSubmittedState = rememberSaveable {
        mutableStateOf(false)
    }

    // Notifies the view model once per saved state, re-checked on every state change
    LaunchedEffect(viewModelState) {
        // The effect restarts on every new state value, but after the first run the flag makes
        // later runs do nothing, so onInit is called at most once per saved state.
        if (!hasSubmittedState.value) {
            hasSubmittedState.value = true

            model.onInit()
        }
    }

    val state = viewModelState
    val noteTextField = model.noteTextField

    NoteMandatoryScaffold(
        state = state,
        noteTextField = noteTextField,
        onNoteTextFieldChange = model::onNoteTextChanged,
        onRecentNoteClick = model::onNoteTextChanged,
        onBackClick = model::onBackClick,
        onAddNoteCtaClick = model::onSaveClicked,
    )
}

@Composable
internal fun NoteMandatoryScaffold(
    state: NoteMandatoryScreenState,
    noteTextField: NoteTextField,
    onNoteTextFieldChange: (String) -> Unit,
    onRecentNoteClick: (String) -> Unit,
    onBackClick: () -> Unit,
    onAddNoteCtaClick: () -> Unit,
) {
    // BackHandler catches the system back gesture for as long as this composable is in
    // composition.
    BackHandler(onBack = onBackClick)
    Scaffold(
        topBar = {
            TopBar(
                onBack = {
                    onBackClick()
                },
            )
        },
    ) {
        NoteMandatoryPane(
            enabled = state.isLoading,
            title = state.title,
            subtitle = state.description,
            noteList = state.noteList,
            noteTextField = noteTextField,
            onNoteChanged = { note ->
                onNoteTextFieldChange(note)
            },
            onNoteSelected = { note ->
                onRecentNoteClick(note)
            },
            button = state.addNoteCta,
            onSave = {
                onAddNoteCtaClick()
            },
        )
    }
}

@Composable
private fun NoteMandatoryPane(
    enabled: Boolean,
    title: String,
    subtitle: String,
    noteList: NoteListState,
    noteTextField: NoteTextField,
    onNoteChanged: (String) -> Unit,
    onNoteSelected: (String) -> Unit,
    button: NoteButton,
    onSave: () -> Unit,
) {
    // The true branch replaces the whole pane, including the button, with the loader.
    when (enabled) {
        true -> RallyLoader(modifier = Modifier.fillMaxSize())
        false -> Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // weight(1f) gives this scrollable column all the height the button does not use, so
            // SpaceBetween keeps the button at the bottom while long content scrolls above it.
            Column(
                Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
            ) {
                NoteMandatoryContent(
                    title = title,
                    subtitle = subtitle,
                    noteList = noteList,
                    noteTextField = noteTextField,
                    onNoteChanged = onNoteChanged,
                    onNoteSelected = onNoteSelected,
                )
            }
            NoteActionButton(button, onSave)
        }
    }
}

@Composable
private fun NoteMandatoryContent(
    title: String,
    subtitle: String,
    noteList: NoteListState,
    noteTextField: NoteTextField,
    onNoteChanged: (String) -> Unit,
    onNoteSelected: (String) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        NoteHeader(title, subtitle)

        BodyTextArea(noteTextField, onNoteChanged)

        // The recent-notes section is left out when there are no items. When it is shown, the
        // Spacer adds 8dp on top of the column's 8dp spacing, giving a 16dp gap before the list.
        if (noteList.items.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))

            RecentNotesList(noteList, onNoteSelected)
        }
    }
}

@Composable
private fun BodyTextArea(noteTextField: NoteTextField, onNoteChanged: (String) -> Unit) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed on isReadOnly: when the field becomes read-only the keyboard is hidden. When it
    // becomes editable again the keyboard is not shown automatically.
    LaunchedEffect(key1 = noteTextField.isReadOnly) {
        if (noteTextField.isReadOnly) keyboardController?.hide()
    }

    // A null value is shown as an empty field.
    val value = noteTextField.value.orEmpty()

    // The field only displays noteTextField.value. Each edit goes to onNoteChanged and appears
    // once the parent passes a new value back down.
    RallyOutlinedTextField(
        value,
        { newText -> onNoteChanged(newText) },
        modifier = Modifier.padding(horizontal = 16.dp),
        label = noteTextField.supportingText,
        placeholder = noteTextField.hintText,
        keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            imeAction = ImeAction.Done,
        ),
        tag = "note_textField",
    )
}

@Composable
private fun NoteHeader(
    title: String,
    subtitle: String,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,

            )
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = subtitle,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

@Composable
private fun NoteActionButton(button: NoteButton, onClick: () -> Unit) {
    // A hidden button is not composed, so it takes no space at the bottom of the pane.
    if (button.visible) {
        SecondaryButton(
            text = button.label,
            modifier = Modifier.padding(16.dp).imePadding(),
            onClick = onClick,
            state = when (button.state) {
                NoteButton.State.Enabled -> RallyButtonState.ENABLED
                NoteButton.State.Disabled -> RallyButtonState.DISABLED
                NoteButton.State.Loading -> RallyButtonState.LOADING
            }
        )
    }
}

@Composable
private fun RecentNotesList(noteList: NoteListState, onNoteSelected: (String) -> Unit) {
    Column(
        Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = stringResource(R.string.note_recent_notes_title),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        // Each note string becomes a list item that shows the string and passes that same string
        // back when it is clicked.
        val items = noteList.items.map {
            RallyListItem.Standard(
                icon = LocalIcons.current.arrowRight,
                title = RallyListItem.Title.Text(
                    text = it,
                    status = RallyListItem.Status.DEFAULT,
                ),
                onClick = {
                    onNoteSelected(it)
                },
            )
        }.toPersistentList()
        RallyList(items = items)
    }
}
