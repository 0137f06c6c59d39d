package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction

/**
 * A single search box: the rally outlined text field with a placeholder and the keyboard's search
 * action.
 */
@Composable
fun SearchTextField(
    value: String,
    onValueChanged: (String) -> Unit,
    placeholder: String,
    modifier: Modifier = Modifier,
) {
    RallyOutlinedTextField(
        value = value,
        onValueChange = onValueChanged,
        modifier = modifier,
        placeholder = placeholder,
        keyboardOptions = KeyboardOptions(autoCorrectEnabled = false, imeAction = ImeAction.Search),
    )
}
