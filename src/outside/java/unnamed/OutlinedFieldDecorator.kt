/*
 * Decoration box for a single-line outlined text field that never shows an error. It uses default
 * outlined colours, a fixed leading icon and TextMapper's default visual transformation. The label
 * field and the trailingIcon field, which is a TextStyle, feed the placeholder text. innerLabel
 * fills the trailing-icon slot, and the container is drawn from supportingText, enabled and the
 * shared interaction source.
 */
package unnamed

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.interaction.MutableInteractionSource

class OutlinedFieldDecorator(
    val value: String,
    val enabled: Boolean,
    val interactionSource: MutableInteractionSource,
    val innerLabel: @Composable () -> Unit,
    val label: String,
    val trailingIcon: TextStyle,
    val supportingText: String,
) {
    /**
     * innerTextField is the editable text passed in by the text field, and DecorationBox decides
     * where it goes. The same interactionSource goes to both the box and the container, so focus
     * and press states match.
     */
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        OutlinedTextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = true,
            visualTransformation = TextMapper.Defaults.instance,
            interactionSource = interactionSource,
            isError = false,
            placeholder = {
                PlaceholderText(label, trailingIcon)
            },
            leadingIcon = FieldIconLambdas.leadingIcon,
            trailingIcon = innerLabel,
            colors = OutlinedTextFieldDefaults.colors(),
            container = {
                OutlinedFieldContainer(supportingText, enabled, interactionSource)
            },
        )
    }
}
