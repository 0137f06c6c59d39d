package unnamed

class KeyboardActionsHandler(
    val action: () -> Unit,
) : (KeyboardActionsScope) -> Unit {
    /**
     * Ignores the keyboard actions scope and always runs the wrapped action.
     */
    override fun invoke(p1: KeyboardActionsScope) {
        action()
    }
}
