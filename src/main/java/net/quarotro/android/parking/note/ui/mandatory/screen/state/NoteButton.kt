package net.quarotro.android.parking.note.ui.mandatory.screen.state

/**
 * The mandatory note screen's action button: its label, whether it is shown, and its state.
 */
data class NoteButton(
    val label: String,
    val visible: Boolean,
    val state: State,
) {
    enum class State {
        Enabled,
        Disabled,
        Loading,
    }
}
