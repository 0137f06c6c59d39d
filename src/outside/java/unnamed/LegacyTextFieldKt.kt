/*
 * Draws a single-line outlined text field with its label, placeholder and colors. Below it, in the
 * same Column, it can show a line of error-colored supporting text. The caller owns the value and
 * receives each edit through onValueChange.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

/**
 * Legacy outlined text field.
 *
 * A non-empty [supporting] text marks the field as erroneous; a non-blank one is also shown below the field.
 */
@Deprecated("Use RallyOutlinedTextField instead")
@Composable
fun legacyTextField(
    modifier: Modifier,
    onValueChange: (String) -> Unit,
    value: String,
    placeholder: String,
    label: String,
    supporting: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
    onNext: () -> Unit = { },
    onDone: () -> Unit,
    enabled: Boolean = true
) {
    // This can be null when no software keyboard controller is present, in which case Done only
    // clears focus.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    Column {
        // Done calls onDone before hiding the keyboard and clearing focus, while Next moves focus
        // down first and then calls onNext. With the default keyboardOptions the IME shows Done,
        // so onNext only fires if the caller passes ImeAction.Next.
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = modifier,
            enabled = enabled,
            label = { Text(label) },
            placeholder = { Text(placeholder) },
            isError = supporting.isNotEmpty(),
            keyboardOptions = keyboardOptions,
            keyboardActions = KeyboardActions(
                onDone = {
                    onDone()
                    keyboardController?.hide()
                    focusManager.clearFocus()
                },
                onNext = {
                    focusManager.moveFocus(FocusDirection.Down)
                    onNext()
                }
            ),
            maxLines = 1,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                backgroundColor = Color.g,
                focusedBorderColor = FocusedBorderColor,
                errorBorderColor = MaterialTheme.colors.error,
                focusedLabelColor = FocusedLabelColor,
                errorLabelColor = MaterialTheme.colors.error
            )
        )
        // A whitespace-only string such as " " still marks the field erroneous but shows no text,
        // because isNotEmpty is true for it while isNotBlank is false.
        if (supporting.isNotBlank()) {
            // Reuses the field's modifier, adding 12.dp of start padding.
            Text(
                supporting,
                modifier = modifier.padding(start = 12.dp),
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.caption
            )
        }
    }
}
