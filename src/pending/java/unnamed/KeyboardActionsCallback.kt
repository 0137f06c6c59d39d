package unnamed

/**
 * A null action makes the keyboard action a no-op.
 */
class KeyboardActionsCallback(val onAction: (() -> Unit)?) : (KeyboardActionsScope) -> Unit {
    override fun invoke(keyboardActions: KeyboardActionsScope) {
        onAction?.invoke()
    }
}
