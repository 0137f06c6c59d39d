package unnamed

/**
 * A function that is used to update the state of the text input.
 */
internal class TextStateSetter(val textState: TextValueState): (String) -> Unit{
    /**
     * Replaces the whole text value; no trimming or validation is applied.
     */
    override fun invoke(text: String) {
        textState.value = text
    }
}
