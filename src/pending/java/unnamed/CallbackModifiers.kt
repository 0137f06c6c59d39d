package unnamed

import androidx.compose.ui.Modifier

class CallbackModifiers : FieldValidator {
    constructor()

    constructor(i: Int)

    companion object {
        const val STABLE = 0
        const val MERGED_STABLE = 0

        // Appends the callback element after the given modifier, so earlier modifiers run first.
        @JvmStatic
        fun withCallback(
            modifier: Modifier,
            onCallback: (Any?) -> Any?,
        ): Modifier = modifier.then(
            SizedCallbackNodeElement(onCallback)
        )
    }
}
