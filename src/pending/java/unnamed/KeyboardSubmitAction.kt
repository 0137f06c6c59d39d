package unnamed

class KeyboardSubmitAction(
    val textState: MutableValue<String>,
    val onValueSubmit: (String) -> Unit,
) : Function1<KeyboardActionsScope, Unit> {

    override fun invoke(scope: KeyboardActionsScope) {
        // An empty text is never submitted.
        if (textState.value.length > 0) {
            val currentValue = textState.value
            onValueSubmit(currentValue)
        }
    }
}
