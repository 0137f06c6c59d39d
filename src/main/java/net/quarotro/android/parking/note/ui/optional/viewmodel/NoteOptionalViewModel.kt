/*
 * Drives a screen where the user adds, changes or removes the note of an ongoing parking, or
 * closes without a change. The parking id, user id and incoming note are read from the providers
 * once, at construction. The text field lives in a Compose state, while buttons and navigation
 * live in mutableState, which state merges with the user's recent notes from the repository. A
 * click first locks the field and buttons. updateNote then writes through the repository and
 * either sets NavigateBack or unlocks everything with NavigateToError. The string "N/A" stands for
 * no note, both when the argument is read and when a note is written.
 */
package net.quarotro.android.parking.note.ui.optional.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.parking.note.repository.implementation.NoteRepositoryImpl
import net.quarotro.android.parking.note.tracking.ParkingNoteType
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigation
import net.quarotro.android.parking.note.ui.optional.screen.state.NavigationState
import net.quarotro.android.parking.note.ui.optional.screen.state.NoteButton
import net.quarotro.android.parking.note.ui.optional.screen.state.NoteOptionalScreenState
import androidx.lifecycle.ViewModel
import unnamed.NoteListState
import unnamed.Result3
import unnamed.NoteTextField
import unnamed.OngoingParkingIdProvider
import unnamed.ParkingNoteAnalytics2
import unnamed.ParkingStringIds
import unnamed.ResourceStringFormatter
import unnamed.Timestamped
import unnamed.TextProvider
import kotlinx.collections.immutable.toImmutableList

class NoteOptionalViewModel(
    noteArgProvider: TextProvider,
    ongoingParkingIdArgProvider: OngoingParkingIdProvider,
    parkingUserIdArgProvider: Timestamped,
    stringResourcesResolver: ResourceStringFormatter,
    val noteRepository: NoteRepositoryImpl,
    val noteTracking: ParkingNoteAnalytics2,
) : ViewModel() {
    val ongoingParkingId = ongoingParkingIdArgProvider.getValue()
    val parkingUserId = parkingUserIdArgProvider.timestamp
    val noteArg = noteArgProvider.getText()
    /**
     * Placeholder meaning no note. It is matched trimmed and ignoring case when read, and written
     * exactly as is when the field is blank or the note is removed.
     */
    private val notAvailableText = "N/A"
    /**
     * True only for a non-blank argument that is not the placeholder; for example, " n/a " trims
     * to "n/a", matches "N/A" ignoring case, and so counts as no note.
     */
    val hasExistingNote
        get() = (noteArg ?: "").isNotBlank() && (noteArg ?: "").trim().equals(notAvailableText, ignoreCase = true).not()
    /**
     * A null field value is treated as the placeholder, so null, whitespace and any casing of
     * "N/A" all count as blank.
     */
    val isTextBlank
        get() = (textFieldValue.value ?: notAvailableText).let { it.isBlank() || it.trim().equals(notAvailableText, ignoreCase = true) }
    /**
     * Compares the trimmed text with initialNote ignoring case: with initial "Level 2", typing
     * "level 2 " still counts as unchanged; blank text is never unchanged here, since isTextBlank
     * covers it.
     */
    val isTextUnchanged
        get() = (textFieldValue.value ?: notAvailableText).let { it.isNotBlank() && it.trim().equals(initialNote, ignoreCase = true) }
    /**
     * Starts with the argument only when it is a real note, so a blank or placeholder argument
     * opens an empty field showing the hint.
     */
    val textFieldState = mutableStateOf(
        NoteTextField(
            value = noteArg?.takeIf { hasExistingNote },
            hintText = stringResourcesResolver.getFormattedString(ParkingStringIds.note_textfield_hint),
            supportingText = stringResourcesResolver.getFormattedString(ParkingStringIds.note_textfield_supporting_text),
            isReadOnly = false
        )
    )
    private val textFieldValue get() = textFieldState.value
    /**
     * Must stay below textFieldState, which it reads during construction; it holds the starting
     * field text, or "" when the field starts empty.
     */
    val initialNote = textFieldValue.value.orEmpty()

    /**
     * Add starts disabled because the field starts either empty or equal to initialNote; remove
     * shows only with an existing note and close only without one, so exactly one of the two is
     * visible.
     */
    internal val mutableState = MutableStateFlow(
        NoteOptionalScreenState(
            isLoading = false,
            title = stringResourcesResolver.getFormattedString(ParkingStringIds.note_title),
            description = stringResourcesResolver.getFormattedString(ParkingStringIds.note_description_v2),
            addNoteCta = NoteButton(
                text = stringResourcesResolver.getFormattedString(
                    if (hasExistingNote.not()) ParkingStringIds.note_addnote_first_time_cta else ParkingStringIds.note_addnote_returning_cta
                ),
                visible = true,
                state = NoteButton.State.Disabled
            ),
            removeNoteCta = NoteButton(
                text = stringResourcesResolver.getFormattedString(ParkingStringIds.note_removenote_cta),
                visible = hasExistingNote,
                state = NoteButton.State.Enabled
            ),
            closeCta = NoteButton(
                text = stringResourcesResolver.getFormattedString(ParkingStringIds.note_close_cta),
                visible = hasExistingNote.not(),
                state = NoteButton.State.Enabled
            )
        )
    )

    /**
     * Any emission from either flow rebuilds the state with the latest recent-note list. It starts
     * from mutableState's current value and keeps collecting for 5000 ms after the last subscriber
     * leaves.
     */
    val state = combine(
        mutableState,
        noteRepository.collectRecentNoteList(parkingUserId),
        transform = { it, model ->
            it.copy(noteList = NoteListState(model.noteList.toImmutableList()))
        }
    )
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), mutableState.value)

    fun onScreenShown() {
        // Tracking reports "selected" when a note already exists and "shown" otherwise.
        if(hasExistingNote) {
            noteTracking.trackExpenseNoteSelected(ParkingNoteType.Optional)
        } else {
            noteTracking.trackExpenseNoteShown(ParkingNoteType.Optional)
        }
        // With an empty field the placeholder is written for this parking straight away, before
        // the user does anything.
        if (isTextBlank) {
            viewModelScope.launch {
                noteRepository.updateNote(parkingUserId, ongoingParkingId, notAvailableText)
            }
        }
    }

    /**
     * Leaves the field and buttons untouched and only replaces navigationState.
     */
    fun navigateBack(action: NoteNavigation.NoteAction) {
        mutableState.update {
            it.copy(
                navigationState = NavigationState.NavigateBack(action)
            )
        }
    }

    fun onTextChanged(text: String) {
        // The field is updated first because isTextUnchanged and isTextBlank read it; if the order
        // were reversed, the button would reflect the previous keystroke.
        textFieldState.value = textFieldValue.copy(value = text)
        mutableState.update { state ->
            state.copy(
                addNoteCta = state.addNoteCta.withState(
                    if(isTextUnchanged || isTextBlank) NoteButton.State.Disabled else NoteButton.State.Enabled
                )
            )
        }
    }

    /**
     * The write runs in viewModelScope, so the caller returns at once and the outcome lands in
     * state later.
     */
    fun updateNote(value: String, action: NoteNavigation.NoteAction) {
        viewModelScope.launch {
            // Success passes the caller's action back; failure unlocks the field, enables all
            // three buttons whatever their earlier state, and sets NavigateToError.
            when(noteRepository.updateNote(parkingUserId, ongoingParkingId, value)) {
                is Result3.Success -> {
                    navigateBack(action)
                }
                is Result3.Failure -> {
                    textFieldState.value = textFieldValue.copy(isReadOnly = false)
                    mutableState.update {
                        it.copy(
                            addNoteCta = it.addNoteCta.withState(NoteButton.State.Enabled),
                            removeNoteCta = it.removeNoteCta.withState(NoteButton.State.Enabled),
                            closeCta = it.closeCta.withState(NoteButton.State.Enabled),
                            navigationState = NavigationState.NavigateToError
                        )
                    }
                }
            }
        }
    }

    /**
     * The add button's click (the screen's onAddNoteCtaClick, declared nowhere in the tree; written as the mandatory
     * page's onSaveClicked and updateNote's failure branch show): the field turns read-only and the buttons wait
     * while the note is saved; a note the parking had is updated, else the note is added.
     */
    fun onAddNoteCtaClick() {
        // Captured before the field locks, so the saved text and the action's text are the same
        // string; a null field is saved as "".
        val note = textFieldValue.value.orEmpty()
        textFieldState.value = textFieldValue.copy(isReadOnly = true)
        mutableState.update {
            it.copy(
                addNoteCta = it.addNoteCta.withState(NoteButton.State.Loading),
                removeNoteCta = it.removeNoteCta.withState(NoteButton.State.Disabled),
                closeCta = it.closeCta.withState(NoteButton.State.Disabled),
            )
        }
        // Update when the argument held a real note, Add otherwise; both carry the text being
        // saved.
        updateNote(note, if (hasExistingNote) NoteNavigation.NoteAction.Update(note) else NoteNavigation.NoteAction.Add(note))
    }

    /**
     * The remove button's click (the screen's onRemoveNoteCtaClick, declared nowhere in the tree): the parking's
     * note goes back to the "N/A" placeholder onScreenShown stores for no note, and the page closes with Remove.
     */
    fun onRemoveNoteCtaClick() {
        textFieldState.value = textFieldValue.copy(isReadOnly = true)
        mutableState.update {
            it.copy(
                addNoteCta = it.addNoteCta.withState(NoteButton.State.Disabled),
                removeNoteCta = it.removeNoteCta.withState(NoteButton.State.Loading),
                closeCta = it.closeCta.withState(NoteButton.State.Disabled),
            )
        }
        updateNote(notAvailableText, NoteNavigation.NoteAction.Remove)
    }

    fun onCloseClicked() {
        mutableState.update {
            // Cancel carries the original argument unchanged, which may be null or the
            // placeholder; nothing is written to the repository.
            val closeAction = NoteNavigation.NoteAction.Cancel(noteArg)
            // The buttons are disabled in the same copy that sets navigation, so both changes
            // reach the screen together.
            it.copy(
                addNoteCta = it.addNoteCta.withState(NoteButton.State.Disabled),
                removeNoteCta = it.removeNoteCta.withState(NoteButton.State.Disabled),
                closeCta = it.closeCta.withState(NoteButton.State.Disabled),
                navigationState = NavigationState.NavigateBack(closeAction)
            )
        }
    }
}
