package net.quarotro.android.parking.note.ui.optional.screen.state

/**
 * One of the optional note screen's buttons: its text, whether it is shown, and its state. The
 * default is an empty, hidden, disabled button.
 */
data class NoteButton(
    val text: String = "",
    val visible: Boolean = false,
    val state: State = State.Disabled,
) {
    fun withState(state: State): NoteButton = copy(state = state)

    enum class State {
        Enabled,
        Disabled,
        Loading,
    }
}
