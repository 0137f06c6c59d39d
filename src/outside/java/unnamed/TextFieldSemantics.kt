/*
 * Semantics node for a text field. applySemantics records values derived from the text, selection,
 * keyboard type and IME options, and attaches accessibility actions bound to this node, choosing
 * them from its flags. All lateinit fields must be assigned before applySemantics runs, or reading
 * them throws. Editing actions appear only when editable is true and readOnly is false. Copy and
 * cut also need a non-collapsed selection and a field that is not a password. The companion's
 * updateText writes new text either through the active input session or by sending a new value
 * directly.
 */
package unnamed

import android.view.autofill.AutofillValue
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.focus.FocusRequester

class TextFieldSemantics : DelegatingNode(), SemanticsNode {
    lateinit var layoutResult: TransformedText
    lateinit var textFieldValue: TextFieldValue
    lateinit var textFieldState: TextFieldState
    var readOnly: Boolean = false
    var editable: Boolean = false
    var isPassword: Boolean = false
    lateinit var offsetMapping: OffsetMapping
    lateinit var textFieldSelectionManager: TextFieldSelectionManager
    lateinit var imeOptions: ImeOptions
    lateinit var focusRequester: FocusRequester

    override fun SemanticsPropertyReceiver.applySemantics() {
        // The flag is read once, so both password checks below use the same value.
        val password = isPassword

        set(SemanticsProperties.E, textFieldValue.annotatedString)
        set(SemanticsProperties.F, layoutResult.text)
        set(SemanticsProperties.G, TextRange(textFieldValue.selection))

        androidx.compose.ui.semantics.b.i(this, androidx.compose.ui.autofill.b.a.a)
        androidx.compose.ui.semantics.b.l(
            this,
            PlatformAutofillValue(AutofillValue.forText(textFieldValue.annotatedString))
        )
        androidx.compose.ui.semantics.b.g(this, LayoutResultAction(this@TextFieldSemantics))

        // The content type depends on the keyboard type.
        val keyboardType = imeOptions.keyboardType
        // Keyboard types 6, then 7 or 8, then 4 each select a different value, and any other type
        // sets none.
        if (keyboardType == 6) {
            androidx.compose.ui.semantics.b.k(this, androidx.compose.ui.autofill.c.a.c)
        } else if (keyboardType == 7 || keyboardType == 8) {
            androidx.compose.ui.semantics.b.k(this, androidx.compose.ui.autofill.c.a.b)
        } else if (keyboardType == 4) {
            androidx.compose.ui.semantics.b.k(this, androidx.compose.ui.autofill.c.a.d)
        }

        if (!editable) set(SemanticsProperties.i, Unit)

        if (password) set(SemanticsProperties.K, Unit)

        // For example, editable = true and readOnly = true give canEdit = false, so the set-text,
        // insert, cut and paste actions are all left out.
        val canEdit = editable && !readOnly
        set(SemanticsProperties.N, canEdit)

        androidx.compose.ui.semantics.b.d(this, AutofillTextAction(this@TextFieldSemantics))

        // Edit actions are only offered when the field can be edited.
        if (canEdit) {
            set(SemanticsActions.k, AccessibilityAction(null, SetTextAction(this@TextFieldSemantics, 0)))
            set(SemanticsActions.o, AccessibilityAction(null, InsertTextAction(this@TextFieldSemantics, this)))
        }

        set(SemanticsActions.j, AccessibilityAction(null, SetSelectionAction(this@TextFieldSemantics)))

        val imeAction = imeOptions.imeAction
        val imeActionHandler = ImeActionHandler(this@TextFieldSemantics, 0)
        set(SemanticsProperties.H, ImeAction(imeAction))
        set(SemanticsActions.p, AccessibilityAction(null, imeActionHandler))

        androidx.compose.ui.semantics.b.f(this, ClickAction(this@TextFieldSemantics, 2))
        set(SemanticsActions.c, AccessibilityAction(null, LongClickAction(this@TextFieldSemantics, 0)))

        // Copy and cut need a non-empty selection and are not offered for passwords.
        if (!TextRange.isCollapsed(textFieldValue.selection) && !password) {
            set(SemanticsActions.q, AccessibilityAction(null, CopyTextAction(this@TextFieldSemantics, 1)))
            // Cut checks the edit flags again inside the copy branch, so a read-only field with a
            // selection offers copy but not cut.
            if (editable && !readOnly) {
                set(SemanticsActions.r, AccessibilityAction(null, CutTextAction(this@TextFieldSemantics, 0)))
            }
        }

        if (editable && !readOnly) {
            set(SemanticsActions.s, AccessibilityAction(null, PasteTextAction(this@TextFieldSemantics, 2)))
        }
    }

    companion object {
        /**
         * Replaces the whole text of [textFieldState] with [text]; does nothing when
         * [isDragging] is set or [isFocused] is not.
         */
        @JvmStatic
        fun updateText(
            textFieldState: TextFieldState,
            text: String,
            isDragging: Boolean,
            isFocused: Boolean
        ) {
            // Only isFocused = true with isDragging = false runs the update; every other
            // combination returns without touching the state.
            if (!isDragging && isFocused) {
                val inputSession = textFieldState.inputSession
                val onValueChange = textFieldState.onValueChange
                // With a session, the edit goes through the processor as a discard followed by a
                // replace, and the same result is sent to both the session and onValueChange.
                if (inputSession != null) {
                    val newValue = textFieldState.processor.apply(listOf(DiscardAction(), ReplaceAction(text, 1)))
                    inputSession.updateState(null, newValue)
                    onValueChange.invoke(newValue)
                    return
                }
                // Without a session the processor is not used, and the value is built directly
                // with a collapsed range at the end of the text; for example, "abc" gives 3..3.
                val length = text.length
                onValueChange.invoke(TextFieldValue(TextRanges.of(length, length), 4, text))
            }
        }
    }

    override val shouldClearDescendantSemantics: Boolean
        get() = true
}
