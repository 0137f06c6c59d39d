/*
 * Two composables over the core text field. TextField passes the caller's TextFieldValue straight
 * through and forwards only edits that differ from it. TextFieldFromString keeps its own
 * TextFieldValue so selection persists while the text always follows the query string, and it
 * reports only text changes. In both, singleLine forces the line limits to 1 and is passed
 * inverted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextStyle

object TextFieldComposables2 {
    private val minSize = DpSize(40f, 40f)

    @JvmStatic
    @Composable
    fun TextField(
        value: TextFieldValue,
        onValueChange: (TextFieldValue) -> Unit,
        modifier: Modifier,
        enabled: Boolean = true,
        textStyle: TextStyle = TextStyle.Default,
        textFieldConfig: TextFieldConfig,
        pointerCallbacks: PointerCallbacks = PointerCallbacks.Default,
        singleLine: Boolean = false,
        maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
        minLines: Int = 1,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        onTextLayout: (TextLayoutResultProxy) -> Unit = {},
        interactionSource: MutableInteractionSource? = null,
        cursorBrush: Brush = SolidColor(Color.Black),
        decorationBox: ComposableLambda,
    ) {
        // Rebuilt when value or onValueChange changes; an edit equal to the current value never
        // reaches onValueChange.
        val valueChange = remember(value, onValueChange) {
            { newValue: TextFieldValue ->
                if (newValue != value) {
                    onValueChange(newValue)
                }
            }
        }

        // With singleLine true, maxLines 5 and minLines 2 both go out as 1; readOnly is fixed to
        // false here.
        CoreTextFieldKt.a(
            value,
            valueChange,
            modifier,
            textStyle,
            visualTransformation,
            onTextLayout,
            interactionSource,
            cursorBrush,
            !singleLine,
            if (singleLine) 1 else maxLines,
            if (singleLine) 1 else minLines,
            textFieldConfig.toOptions(singleLine),
            pointerCallbacks,
            enabled,
            false,
            decorationBox,
        )
    }

    @JvmStatic
    @Composable
    fun TextFieldFromString(
        query: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        readOnly: Boolean,
        textStyle: TextStyle,
        textFieldConfig: TextFieldConfig,
        pointerCallbacks: PointerCallbacks,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int = 1,
        visualTransformation: VisualTransformation,
        onTextLayout: (TextLayoutResultProxy) -> Unit = {},
        interactionSource: MutableInteractionSource?,
        cursorBrush: SolidColor,
        decorationBox: ComposableLambda,
    ) {
        // Created once and kept across recompositions, so the cursor and selection survive while
        // the text is replaced from query.
        val textFieldValue = remember { mutableStateOf(TextFieldValue(query)) }

        // Keeps the held selection but takes the text from query; e.g. held "abx" with the cursor
        // at 1 and query "abc" gives "abc" with the cursor still at 1.
        val textFieldValueLikeInput = textFieldValue.value.copy(text = query)

        // Writes the synced value after composition rather than during it, and only when it
        // differs.
        SideEffect {
            if (textFieldValueLikeInput != textFieldValue.value) {
                textFieldValue.value = textFieldValueLikeInput
            }
        }

        // A fresh state each time query changes, so the last seen text restarts from the caller's
        // string; this also rebuilds the callback below, which is keyed on it.
        val lastTextValue = remember(query) { mutableStateOf(query) }

        // Only reports a change to the caller when the text itself changed
        val valueChange = remember(lastTextValue, onValueChange) {
            { value: TextFieldValue ->
                textFieldValue.value = value
                // The full value is stored first so selection moves persist; moving the cursor in
                // "abc" reports nothing, while typing "d" reports "abcd" once.
                val textChanged = lastTextValue.value != value.text
                lastTextValue.value = value.text
                if (textChanged) {
                    onValueChange(value.text)
                }
            }
        }

        // Unlike TextField, readOnly here comes from the caller.
        CoreTextFieldKt.a(
            textFieldValueLikeInput,
            valueChange,
            modifier,
            textStyle,
            visualTransformation,
            onTextLayout,
            interactionSource,
            cursorBrush,
            !singleLine,
            if (singleLine) 1 else maxLines,
            if (singleLine) 1 else minLines,
            textFieldConfig.toOptions(singleLine),
            pointerCallbacks,
            enabled,
            readOnly,
            decorationBox,
        )
    }
}
