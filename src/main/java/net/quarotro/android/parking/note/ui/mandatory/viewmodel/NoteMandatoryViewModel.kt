/*
 * Collects a note for a parking on a Compose screen: the text field lives in Compose state and the
 * screen data in a flow. The screen observes state, which merges uiState with the repository's
 * recent notes for parkingUserId. onInit records an analytics event and, when there is an ongoing
 * parking but no real note, stores the "N/A" placeholder. onNoteTextChanged enables the button
 * only for a changed, non-empty note. onSaveClicked stores that note when a parking id exists,
 * then leaves through a NavigateBack navigation state that carries a note action.
 */
package net.quarotro.android.parking.note.ui.mandatory.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.parking.note.repository.implementation.NoteRepositoryImpl
import net.quarotro.android.parking.note.tracking.ParkingNoteType
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigation
import net.quarotro.android.parking.note.ui.mandatory.screen.state.NoteButton
import net.quarotro.android.parking.note.ui.mandatory.screen.state.NoteMandatoryScreenState
import net.quarotro.android.parking.note.ui.mandatory.screen.state.NoteScreenNavigationState
import androidx.lifecycle.ViewModel
import androidx.compose.runtime.MutableState
import unnamed.NoteListState
import unnamed.Result3
import unnamed.NoteTextField
import unnamed.OngoingParkingIdProvider
import unnamed.ParkingNoteAnalytics2
import unnamed.ParkingStringIds
import unnamed.NoteRecentListModel
import unnamed.ResourceStringFormatter
import kotlinx.coroutines.flow.StateFlow
import unnamed.TextProvider
import unnamed.Timestamped
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class NoteMandatoryViewModel(
    noteArgProvider: TextProvider,
    ongoingParkingIdArgProvider: OngoingParkingIdProvider,
    parkingUserIdArgProvider: Timestamped,
    stringResourcesResolver: ResourceStringFormatter,
    val noteRepository: NoteRepositoryImpl,
    val noteTracking: ParkingNoteAnalytics2,
) : ViewModel() {

    // -1 means that there is no ongoing parking
    val ongoingParkingId: Long? = ongoingParkingIdArgProvider.getValue().let { if (it == -1L) null else it }

    /**
     * Keys both the recent-note query and every updateNote call.
     */
    val parkingUserId: Long = parkingUserIdArgProvider.timestamp

    /**
     * May be null, blank or the placeholder; it is the old value in each resolveNoteAction call
     * and the value handed back on Cancel.
     */
    val noteArg: String? = noteArgProvider.getText()

    // Placeholder stored when the user gives no note
    val emptyNoteValue: String = "N/A"

    /**
     * The field starts with noteArg only for a real note, otherwise null, so a passed "N/A" shows
     * as empty. hasExistingNote runs during construction, so noteArg and emptyNoteValue must stay
     * declared above this property.
     */
    val noteTextFieldState: MutableState<NoteTextField> = androidx.compose.runtime.mutableStateOf(NoteTextField(
            if (hasExistingNote()) noteArg ?: "" else null,
            stringResourcesResolver.getFormattedString(ParkingStringIds.note_textfield_hint),
            stringResourcesResolver.getFormattedString(ParkingStringIds.note_textfield_supporting_text),
            isReadOnly = false,
        ))

    var noteTextField: NoteTextField
        get() = noteTextFieldState.value
        set(value) {
            noteTextFieldState.value = value
        }

    /**
     * Fixed starting text, "" when there was no real note; isNoteUnchanged compares against it for
     * the view model's whole life.
     */
    val initialNote: String = noteTextField.value ?: ""

    /**
     * The label depends on whether a real note was passed; the button starts Disabled because the
     * field starts unchanged.
     */
    val uiState: MutableStateFlow<NoteMandatoryScreenState> = MutableStateFlow(
        NoteMandatoryScreenState(
            title = stringResourcesResolver.getFormattedString(ParkingStringIds.note_title),
            description = stringResourcesResolver.getFormattedString(ParkingStringIds.note_description_v2),
            addNoteCta = NoteButton(
                stringResourcesResolver.getFormattedString(
                    if (!hasExistingNote()) ParkingStringIds.note_addnote_first_time_cta
                    else ParkingStringIds.note_addnote_returning_cta
                ),
                true,
                NoteButton.State.Disabled,
            ),
        )
    )

    /**
     * Every emission of either source rebuilds the screen with isLoading false and the latest
     * recent notes; upstream stays active 5 seconds after the last collector leaves, and
     * uiState.value is exposed until the first combined value.
     */
    val state: StateFlow<NoteMandatoryScreenState> =
        combine(uiState, noteRepository.collectRecentNoteList(parkingUserId)) { screenState: NoteMandatoryScreenState, recentNoteList: NoteRecentListModel ->
            screenState.copy(isLoading = false, noteList = NoteListState(recentNoteList.noteList.toImmutableList()))
        }.stateIn(
        viewModelScope,
        kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(5000L),
        uiState.value,
    )

    /**
     * Traced: old "" and new "Client" gives Add("Client"); old "Client" and new "Trip" gives
     * Update("Trip"); old "Client" and new "Client" gives Add; old "N/A" and new "" gives
     * Update(""). Remove needs an exact, case-sensitive "N/A".
     */
    fun resolveNoteAction(oldNoteValue: String, newNoteValue: String): NoteNavigation.NoteAction {
        if (newNoteValue == emptyNoteValue) {
            return NoteNavigation.NoteAction.Remove
        }
        if (!oldNoteValue.isBlank() && oldNoteValue != emptyNoteValue || newNoteValue.isBlank()) {
            if (newNoteValue != oldNoteValue) {
                return NoteNavigation.NoteAction.Update(newNoteValue)
            }
            return NoteNavigation.NoteAction.Add(newNoteValue)
        }
        return NoteNavigation.NoteAction.Add(newNoteValue)
    }

    fun hasExistingNote(): Boolean {
        // " n/a " counts as no note, as do null and blank.
        return !(noteArg ?: "").isBlank() && !(noteArg ?: "").trim().equals(emptyNoteValue, ignoreCase = true)
    }

    fun isNoteEmpty(): Boolean {
        // A null field value falls back to the placeholder, so it counts as empty.
        val value = noteTextField.value ?: emptyNoteValue
        return value.isBlank() || value.trim().equals(emptyNoteValue, ignoreCase = true)
    }

    fun isNoteUnchanged(): Boolean {
        val value = noteTextField.value ?: emptyNoteValue
        // Trimmed and case-insensitive: with initialNote "Client", typing "client " counts as
        // unchanged.
        return !value.isBlank() && value.trim().equals(initialNote, ignoreCase = true)
    }

    fun onSaveClicked() {
        // Only a changed, non-empty note is stored; anything else returns at once with Add of the
        // current text.
        if (!isNoteUnchanged() && !isNoteEmpty()) {
            // A changed note is tracked as the save of a changed note, a first note as an added one.
            if (hasExistingNote()) {
                noteTracking.trackExpenseNoteCleared(ParkingNoteType.Mandatory)
            } else {
                noteTracking.trackExpenseNoteEdited(ParkingNoteType.Mandatory)
            }
            val parkingId = ongoingParkingId
            if (parkingId != null) {
                // While the write runs the field is read-only and the button shows Loading; a
                // failure reverses both.
                noteTextField = noteTextField.copy(isReadOnly = true)
                val note = noteTextField.value ?: emptyNoteValue
                uiState.update { it.copy(addNoteCta = it.addNoteCta.copy(state = NoteButton.State.Loading)) }
                // The action is resolved from the same note that is written, before the coroutine
                // starts.
                val action = resolveNoteAction(noteArg ?: "", note)
                viewModelScope.launch {
                    when (noteRepository.updateNote(parkingUserId, parkingId, note)) {
                        is Result3.Success -> sendAction(action)
                        is Result3.Failure -> {
                            noteTextField = noteTextField.copy(isReadOnly = false)
                            // On failure the screen stays open with an error navigation instead of
                            // going back.
                            uiState.update {
                                it.copy(
                                    addNoteCta = it.addNoteCta.copy(state = NoteButton.State.Enabled),
                                    navigationState = NoteScreenNavigationState.NavigateToError,
                                )
                            }
                        }
                    }
                }
                return
            }
            // Without an ongoing parking nothing is stored; the note only travels back in the
            // action.
            sendAction(resolveNoteAction(noteArg ?: "", noteTextField.value ?: emptyNoteValue))
            return
        }
        // The text is sent back even when empty, as "" if the field is null.
        sendAction(NoteNavigation.NoteAction.Add(noteTextField.value ?: ""))
    }

    fun onInit() {
        if (hasExistingNote()) {
            noteTracking.trackExpenseNoteSelected(ParkingNoteType.Mandatory)
        } else {
            noteTracking.trackExpenseNoteShown(ParkingNoteType.Mandatory)
        }
        // With no real note passed, the field is null, so isNoteEmpty is true and "N/A" is
        // written; the write's result is ignored.
        if (isNoteEmpty() && ongoingParkingId != null) {
            // Store the placeholder note for the ongoing parking
            viewModelScope.launch {
                noteRepository.updateNote(parkingUserId, ongoingParkingId, emptyNoteValue)
            }
        }
    }

    fun sendAction(action: NoteNavigation.NoteAction) {
        // Navigation is driven by state; this replaces any earlier navigationState.
        uiState.update { it.copy(navigationState = NoteScreenNavigationState.NavigateBack(action)) }
    }

    /**
     * Back (the top bar's arrow or the system back) closes the page as the optional page's
     * onBackClick does: it hands back the note it opened with as a Cancel (the error dialog is the
     * failed save's, NavigateToError).
     */
    fun onBackClick() {
        // Carries the note the page opened with, not the edited text.
        sendAction(NoteNavigation.NoteAction.Cancel(noteArg))
    }

    fun onNoteTextChanged(text: String) {
        // The field must be updated first, since isNoteEmpty and isNoteUnchanged read it to pick
        // the button state.
        noteTextField = noteTextField.copy(value = text)
        uiState.update {
            it.copy(
                addNoteCta = it.addNoteCta.copy(
                    state = if (!isNoteEmpty() && !isNoteUnchanged()) NoteButton.State.Enabled else NoteButton.State.Disabled
                )
            )
        }
    }
}
