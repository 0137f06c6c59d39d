package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Single line text field working on a [TextFieldValue].
 *
 * @param value the input text to be shown in the text field
 * @param onValueChange a function which will receive the last typed text
 * @param modifier the modifier for the surrounding box
 * @param trailingModifier the modifier that will be attached to the text field
 * @param enabled controls the enabled state of the text field.
 * @param label the label handed to the field decoration.
 * @param keyboardActions the keyboard actions of the text field.
 * @param keyboardOptions the keyboard options of the text field.
 * @param testTag the test tag of the text field.
 */
@Composable
fun ValueTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    trailingModifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String? = null,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    testTag: String,
) {
    // The field and the clear button each need their own interaction source, since the button
    // stays visible while it alone has focus.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val clearInteractionSource = remember { MutableInteractionSource() }
    // Tracking focus on the button keeps it from vanishing as focus moves onto it from the field.
    val isClearFocused by clearInteractionSource.collectIsFocusedAsState()
    val textStyle = LocalTextStyle.current.copy(
        fontSize = 16.sp,
        fontWeight = FieldFontWeight,
        fontFamily = AppFontFamily,
    )
    // The clear button is offered for non-empty, enabled text while the field or the button has focus.
    val clearButton: (@Composable () -> Unit)? =
        if (value.annotatedString.text.isNotEmpty() && enabled && (isFocused || isClearFocused)) {
            { ClearValueButton(testTag, clearInteractionSource, onValueChange) }
        } else {
            // A null trailing icon leaves the decoration without a clear button rather than
            // showing a disabled one.
            null
        }

    // Intrinsic max height lets the box match the tallest child, so the decoration and field line
    // up in height.
    Box(
        modifier = modifier.fillMaxWidth().height(IntrinsicSize.Max).padding(vertical = 8.dp),
    ) {
        // Disabled text is drawn at 38% alpha of the input colour, fully opaque when enabled.
        BasicTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = textFieldBehavior(2, Modifier.fillMaxWidth().wrapContentHeight().testTag(testTag), true)
                .then(trailingModifier),
            enabled = enabled,
            textStyle = textStyle.copy(
                color = LocalColorPalette.current.input.text.copy(alpha = if (enabled) 1.0f else 0.38f),
            ),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            maxLines = 1,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(LocalColorPalette.current.input.cursor),
            decorationBox = { innerTextField ->
                FieldDecoration(
                    text = value.text,
                    enabled = enabled,
                    interactionSource = interactionSource,
                    trailingIcon = clearButton,
                    label = label,
                    textStyle = textStyle,
                    innerTextField = innerTextField,
                )
            },
        )
    }
}

/**
 * Single line search text field working on a plain [String].
 *
 * @param value the input text to be shown in the text field
 * @param onValueChange a function which will receive the last typed text
 * @param modifier the modifier for the surrounding box
 * @param trailingModifier the modifier that will be attached to the text field
 * @param enabled controls the enabled state of the text field.
 * @param label the label handed to the field decoration.
 * @param keyboardActions the keyboard actions of the text field.
 * @param keyboardOptions the keyboard options of the text field.
 * @param testTag the test tag of the text field.
 * @param placeholder the placeholder handed to the field decoration.
 */
@Composable
fun SearchTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    trailingModifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String?,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    testTag: String = "RallySearchField",
    placeholder: String? = null,
) {
    // Separate sources for the field and the clear button, as in the value field, so focus on
    // either keeps the button shown.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val clearInteractionSource = remember { MutableInteractionSource() }
    // The button's own focus keeps it present while it is being focused or pressed through the
    // keyboard.
    val isClearFocused by clearInteractionSource.collectIsFocusedAsState()
    val textStyle = LocalTextStyle.current.copy(
        fontSize = 16.sp,
        fontWeight = FieldFontWeight,
        fontFamily = AppFontFamily,
    )
    // The clear button is offered for non-empty, enabled text while the field or the button has focus.
    val clearButton: (@Composable () -> Unit)? =
        if (value.isNotEmpty() && enabled && (isFocused || isClearFocused)) {
            { ClearSearchButton(clearInteractionSource, onValueChange) }
        } else {
            // Without text, when disabled, or with neither part focused, no trailing icon is
            // passed on.
            null
        }

    // The vertical padding of 8 dp is applied after the intrinsic height, so it adds to the
    // measured content height.
    Box(
        modifier = modifier.fillMaxWidth().height(IntrinsicSize.Max).padding(vertical = 8.dp),
    ) {
        // This field takes a plain string, so cursor and selection are kept by the text field
        // itself rather than by the caller.
        BasicTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = textFieldBehavior(2, Modifier.fillMaxWidth().wrapContentHeight().testTag(testTag), true)
                .then(trailingModifier),
            enabled = enabled,
            readOnly = false,
            textStyle = textStyle.copy(
                color = LocalColorPalette.current.input.text.copy(alpha = if (enabled) 1.0f else 0.38f),
            ),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            maxLines = 1,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(LocalColorPalette.current.input.cursor),
            decorationBox = { innerTextField ->
                FieldDecoration(
                    text = value,
                    enabled = enabled,
                    interactionSource = interactionSource,
                    trailingIcon = clearButton,
                    label = label,
                    textStyle = textStyle,
                    innerTextField = innerTextField,
                    placeholder = placeholder,
                )
            },
        )
    }
}
