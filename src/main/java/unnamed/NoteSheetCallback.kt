package unnamed

/**
 * The parking summary note sheet's close: hides the sheet whose state it is given (written from the
 * summary's animated content, which remembers one with no captures; kind 0 is its only kind).
 */
class NoteSheetCallback(private val kind: Int) : (SnackbarState) -> Unit {
    override fun invoke(state: SnackbarState) {
        SnackbarState.dismiss(state)
    }
}
