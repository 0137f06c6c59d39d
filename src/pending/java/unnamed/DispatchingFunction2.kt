package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.MutableState

/**
 * One class serves several callbacks, and kind picks the branch. Each branch casts target and p1
 * to the types that branch expects, so a mismatched pairing fails with a ClassCastException.
 */
internal class DispatchingFunction2(val target: Any, val kind: Int) :
    Function1<Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            TextFieldSemantics.updateText(
                (target as TextFieldSemantics).textEditor, (p1 as AnnotatedString).text, target.isDragging, target.isFocused,
            )
            // Returns true to report that the text update was handled.
            true
        }
        1 -> {
            Logger2.forest.infoMessage(
                "New adapter or new selection, %s, %s, %s", (p1 as CallbackPair).adapter, p1.selection, (target as FlagPickerPresenter).errorMessage.current(),
            )
            Unit
        }
        else -> (target as MutableState<String>).setValue(p1 as String)
    }
}
