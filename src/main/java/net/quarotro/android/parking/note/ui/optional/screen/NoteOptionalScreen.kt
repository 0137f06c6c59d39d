/*
 * Builds the optional note screen in Compose. NoteOptionalScreen collects the
 * NoteOptionalViewModel state and turns one-shot navigation requests into caller callbacks. It
 * then hands that state and the view-model methods to the stateless NoteScaffold. NoteScaffold
 * draws a top bar with a back icon and routes its content through NoteBottomBar, which shows
 * either a full-screen loader or the scrollable note content above the action buttons. Typed text
 * and taps on recent notes both go back through the view model's onTextChanged. The back icon,
 * system back and the tertiary button all end in onCloseClicked.
 */
package net.quarotro.android.parking.note.ui.optional.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import net.quarotro.android.parking.note.R
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigation
import net.quarotro.android.parking.note.ui.optional.screen.state.NavigationState
import net.quarotro.android.parking.note.ui.optional.screen.state.NoteButton
import net.quarotro.android.parking.note.ui.optional.screen.state.NoteOptionalScreenState
import net.quarotro.android.parking.note.ui.optional.viewmodel.NoteOptionalViewModel
import net.quarotro.rally.components.OutlinedButton
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.RallyLoader
import net.quarotro.rally.components.TextButton
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import unnamed.LocalAppTypography
import unnamed.LocalIcons
import unnamed.LocalColorPalette
import unnamed.NoteListState
import unnamed.NoteTextField
import unnamed.RallyOutlinedTextField

/**
 * Stacks the title and subtitle, then the text field, then the recent notes. When the note list is
 * empty, the spacer and the "recent notes" heading are left out along with the list.
 */
@Composable
private fun NoteContent(
    title: String,
    subtitle: String,
    noteList: NoteListState,
    noteTextField: NoteTextField,
    onTextChanged: (String) -> Unit,
    onRecentNoteClick: (String) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        NoteTitleAndSubtitle(
            title = title,
            subtitle = subtitle
        )

        BodyTextArea(
            noteTextField = noteTextField,
            onTextChanged = onTextChanged
        )

        if (noteList.items.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))

            RecentNotes(
                noteList = noteList,
                onRecentNoteClick = onRecentNoteClick
            )
        }
    }
}

/**
 * Fills the whole content area below the top bar and picks between two layouts based on the
 * enabled flag.
 */
@Composable
private fun NoteBottomBar(
    enabled: Boolean,
    title: String,
    message: String,
    noteList: NoteListState,
    noteTextField: NoteTextField,
    onTextChanged: (String) -> Unit,
    onAction: (String) -> Unit,
    primaryButton: NoteButton,
    secondaryButton: NoteButton,
    tertiaryButton: NoteButton,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    onTertiary: () -> Unit
) {
    // enabled receives state.isLoading from NoteScaffold. While loading, the text field and
    // buttons are not composed at all, only the loader.
    if (enabled) {
        RallyLoader(
            modifier = Modifier.fillMaxSize(),
        )
    } else {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // Scrollable note area takes the remaining height above the buttons
            Column(
                modifier = Modifier
                    .weight(1f, true)
                    .verticalScroll(rememberScrollState())
            ) {
                NoteContent(
                    title = title,
                    subtitle = message,
                    noteList = noteList,
                    noteTextField = noteTextField,
                    onTextChanged = onTextChanged,
                    onRecentNoteClick = onAction
                )
            }

            // Sits outside the scrolling column, so the buttons stay pinned at the bottom while
            // long content scrolls above them.
            ActionButtons(
                primaryButton = primaryButton,
                secondaryButton = secondaryButton,
                tertiaryButton = tertiaryButton,
                onPrimary = onPrimary,
                onSecondary = onSecondary,
                onTertiary = onTertiary
            )
        }
    }
}

/**
 * Every edit passes through take(40) before reaching onTextChanged. For example, a 45-character
 * paste arrives as its first 40 characters, so the view model never receives longer typed text.
 */
@Composable
private fun BodyTextArea(
    noteTextField: NoteTextField,
    onTextChanged: (String) -> Unit,
) {
    // The controller can be null when no software keyboard controller is available, which is why
    // both uses go through safe calls.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed on isReadOnly, so this runs on first composition and again whenever the flag flips.
    // The keyboard is hidden only when the field becomes read-only; nothing shows it again when
    // the field becomes editable.
    LaunchedEffect(noteTextField.isReadOnly) {
        if (noteTextField.isReadOnly) {
            keyboardController?.hide()
        }
    }

    // The text area's 40-character limit (maxLength = 40) is kept on the text it hands on.
    RallyOutlinedTextField(
        modifier = Modifier.padding(horizontal = 16.dp),
        value = noteTextField.value.orEmpty(),
        label = noteTextField.supportingText,
        placeholder = noteTextField.hintText,
        onValueChange = { onTextChanged(it.take(40)) },
        keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            imeAction = ImeAction.Done,
        ),
        tag = "note_textField",
    )
}

/**
 * Both texts use the same 16dp side padding as the text field and buttons, so their left edges
 * line up.
 */
@Composable
private fun NoteTitleAndSubtitle(
    title: String,
    subtitle: String,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 16.dp),
            style = LocalAppTypography.current.bodyMedium,
            color = LocalColorPalette.current.textPrimary,
        )
        Text(
            text = subtitle,
            modifier = Modifier.padding(horizontal = 16.dp),
            style = LocalAppTypography.current.bodySmall,
            color = LocalColorPalette.current.textSecondary,
        )
    }
}

/**
 * Each button is drawn only when its visible flag is set. Hidden buttons take no space, and
 * spacedBy gaps appear only between buttons that are shown. navigationBarsPadding keeps the lowest
 * button clear of the system navigation bar.
 */
@Composable
private fun ActionButtons(
    primaryButton: NoteButton,
    secondaryButton: NoteButton,
    tertiaryButton: NoteButton,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    onTertiary: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The filled, outlined and text button styles carry the add, remove and close actions, as
        // wired in NoteScaffold.
        if (primaryButton.visible) {
            PrimaryButton(
                text = primaryButton.text,
                modifier = Modifier.padding(horizontal = 16.dp),
                onClick = onPrimary,
                state = primaryButton.state.toRallyButtonState()
            )
        }
        if (secondaryButton.visible) {
            OutlinedButton(
                text = secondaryButton.text,
                modifier = Modifier.padding(horizontal = 16.dp),
                onClick = onSecondary,
                state = secondaryButton.state.toRallyButtonState()
            )
        }
        if (tertiaryButton.visible) {
            TextButton(
                text = tertiaryButton.text,
                modifier = Modifier.padding(horizontal = 16.dp),
                onClick = onTertiary,
                state = tertiaryButton.state.toRallyButtonState()
            )
        }
    }
}

@Composable
private fun RecentNotes(
    noteList: NoteListState,
    onRecentNoteClick: (String) -> Unit,

    ) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.note_recent_notes_title),
            style = LocalAppTypography.current.bodySmall,
            color = LocalColorPalette.current.textSecondary,
        )
        // Each recent-note string is both the row title and the value passed back on click.
        // NoteOptionalScreen wires that click to onTextChanged, so tapping a row replaces the
        // field text with that note. The item list is rebuilt on each recomposition of this
        // function.
        RallyList(
            items = noteList.items.map {
                RallyListItem.Standard(
                    icon = LocalIcons.current.arrowRight,
                    title = RallyListItem.Title.Text(it, RallyListItem.Status.DEFAULT),
                    onClick = {
                        onRecentNoteClick(it)
                    }
                )
            }.toImmutableList()
        )
    }
}

/**
 * Stateful entry point that connects the view model to NoteScaffold. rememberUpdatedState lets the
 * effects below call the newest onBackClick and onError without restarting when the caller passes
 * new lambdas.
 */
@Composable
fun NoteOptionalScreen(
    onBackClick: (NoteNavigation.NoteAction) -> Unit,
    model: NoteOptionalViewModel = hiltViewModel(),
    onError: () -> Unit,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes with the latest state afterwards.
    val uiState by model.state.collectAsStateWithLifecycle()
    val currentOnBackClick by rememberUpdatedState(onBackClick)
    val currentOnError by rememberUpdatedState(onError)

    // Keyed on navigationState, so each new request runs once, calls the matching callback and
    // then writes None back. That write restarts the effect with None, which takes the empty
    // branch and writes None again.
    LaunchedEffect(uiState.navigationState) {
        when (val state = uiState.navigationState) {
            is NavigationState.NavigateBack -> {
                currentOnBackClick(state.noteAction)
            }

            is NavigationState.NavigateToError -> {
                currentOnError()
            }

            is NavigationState.None -> {}
        }
        // Navigation is handled once, then reset
        model.mutableState.update {
            it.copy(navigationState = NavigationState.None)
        }
    }

    // rememberSaveable keeps the flag across configuration changes and saved-state restoration, so
    // onScreenShown fires once for this screen entry rather than after each rotation. The effect
    // restarts on every uiState change, but the flag turns later runs into no-ops.
    var screenShown by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(uiState) {
        if (!screenShown) {
            screenShown = true
            model.onScreenShown()
        }
    }

    // The text field value comes from textFieldState rather than uiState. Typing and recent-note
    // taps share onTextChanged, and the back icon and close button share onCloseClicked.
    NoteScaffold(
        state = uiState,
        noteTextField = model.textFieldState.value,
        onNoteTextFieldChange = model::onTextChanged,
        onRecentNoteClick = model::onTextChanged,
        onBackClick = model::onCloseClicked,
        onAddNoteCtaClick = model::onAddNoteCtaClick,
        onRemoveNoteCtaClick = model::onRemoveNoteCtaClick,
        onCloseCtaClick = model::onCloseClicked,
    )
}

/**
 * Stateless layout that receives all data and callbacks as parameters, so it can be driven without
 * a view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NoteScaffold(
    state: NoteOptionalScreenState,
    noteTextField: NoteTextField,
    onNoteTextFieldChange: (String) -> Unit,
    onRecentNoteClick: (String) -> Unit,
    onBackClick: () -> Unit,
    onAddNoteCtaClick: () -> Unit,
    onRemoveNoteCtaClick: () -> Unit,
    onCloseCtaClick: () -> Unit,
) {
    // System back is sent to the same handler as the close button, so both leave the screen the
    // same way.
    BackHandler(onBack = onCloseCtaClick)
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        // With contentDescription set to null, the back icon has no spoken label
                        // of its own.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                        )
                    }
                },
            )
        },
        content = { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues)) {
                // Maps the screen state onto the layout: isLoading becomes enabled, description
                // becomes the subtitle, and the add, remove and close CTAs become the primary,
                // secondary and tertiary buttons.
                NoteBottomBar(
                    enabled = state.isLoading,
                    title = state.title,
                    message = state.description,
                    noteList = state.noteList,
                    noteTextField = noteTextField,
                    onTextChanged = onNoteTextFieldChange,
                    onAction = onRecentNoteClick,
                    primaryButton = state.addNoteCta,
                    secondaryButton = state.removeNoteCta,
                    tertiaryButton = state.closeCta,
                    onPrimary = onAddNoteCtaClick,
                    onSecondary = onRemoveNoteCtaClick,
                    onTertiary = onCloseCtaClick
                )
            }
        },
    )
}

/**
 * The when is an expression with no else branch, so it must cover every NoteButton.State. A newly
 * added state will not compile until it is mapped here.
 */
private fun NoteButton.State.toRallyButtonState(): RallyButtonState =
    when (this) {
        NoteButton.State.Enabled -> RallyButtonState.ENABLED
        NoteButton.State.Disabled -> RallyButtonState.DISABLED
        NoteButton.State.Loading -> RallyButtonState.LOADING
    }
