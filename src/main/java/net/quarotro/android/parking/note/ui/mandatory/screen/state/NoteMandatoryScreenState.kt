/*
 * Holds the mandatory note screen's UI state; the defaults describe a first load with empty text,
 * an empty list, a hidden add button and no navigation.
 */
package net.quarotro.android.parking.note.ui.mandatory.screen.state

import unnamed.NoteListState

data class NoteMandatoryScreenState(
    val isLoading: Boolean = true,
    val title: String = "",
    val description: String = "",
    val noteList: NoteListState = NoteListState(),
    val addNoteCta: NoteButton = NoteButton(
        label = "",
        visible = false,
        state = NoteButton.State.Disabled
    ),
    val navigationState: NoteScreenNavigationState = NoteScreenNavigationState.None,
)
