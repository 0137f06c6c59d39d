// Piece of unnamed/CallbackModifiers.kt (src/main/java); not compiled.
// The class in src/main is the edit account details form's street address rule
// (FieldValidator, the interface's rule); its companion's member below (after MERGED_STABLE) waits for
// SizedCallbackNodeElement (in src/outside: it does not compile), with its import:
import androidx.compose.ui.Modifier
        // Appends the callback element after the given modifier, so earlier modifiers run first.
        @JvmStatic
        fun withCallback(
            modifier: Modifier,
            onCallback: (Any?) -> Any?,
        ): Modifier = modifier.then(
            SizedCallbackNodeElement(onCallback)
        )
