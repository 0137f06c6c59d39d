package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * A styled single-line outlined text field decoration.
 *
 * @param state [NavigationState] Holds the text shown in the field.
 * @param enabled [Boolean] Determines whether the text field is editable or not.
 * @param interactionSource [InteractionSource] Helps in determining the focus state of the text field.
 * @param trailingIcon [(@Composable () -> Unit)] Trailing icon composable for the text field.
 * @param placeholder [String] Contains the placeholder string for the text field.
 * @param placeholderStyle [TextStyle] Style of the placeholder text.
 * */
@Suppress("FunctionName", "ktlint:standard:function-naming")
internal fun OutlinedTextFieldDecorator(
    state: NavigationState,
    enabled: Boolean,
    interactionSource: InteractionSource,
    trailingIcon: @Composable () -> Unit,
    placeholder: String,
    placeholderStyle: TextStyle,
): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
    val rallyColors = OutlinedTextFieldDefaults.colors()

    OutlinedTextFieldDefaults.DecorationBox(
        value = state.input.text,
        innerTextField = innerTextField,
        enabled = enabled,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        isError = false,
        label = null,
        placeholder = {
            Text(text = placeholder, style = placeholderStyle)
        },
        leadingIcon = SpacerComposables.leadingIcon,
        trailingIcon = trailingIcon,
        colors = rallyColors,
        container = {
            OutlinedFieldContent(enabled, interactionSource)
        }
    )
}
