/*
 * One immutable snapshot of the screen (texts, recent notes, three buttons and pending
 * navigation), replaced by copy on each change.
 */
package net.quarotro.android.parking.note.ui.optional.screen.state

import unnamed.NoteListState

data class NoteOptionalScreenState(
    val isLoading: Boolean = true,
    val title: String = "",
    val description: String = "",
    val noteList: NoteListState = NoteListState(),
    val addNoteCta: NoteButton = NoteButton(),
    val removeNoteCta: NoteButton = NoteButton(),
    val closeCta: NoteButton = NoteButton(),
    val navigationState: NavigationState = NavigationState.None
)
