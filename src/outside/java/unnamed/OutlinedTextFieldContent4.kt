/*
 * Holds text-field settings so that invoke can forward them, with the caller's content, to
 * OutlinedTextFieldDefaults.b. It supplies a container built from the same enabled, singleLine,
 * colors and textFieldColors values plus outline.
 */
package unnamed

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.foundation.interaction.MutableInteractionSource

class OutlinedTextFieldContent4(
    val label: String,
    val enabled: Boolean,
    val isError: Boolean,
    val interactionSource: InteractionSourceHolder,
    val colors: MutableInteractionSource,
    val singleLine: Boolean,
    val leadingContent: @Composable (() -> Unit),
    val trailingContent: @Composable (() -> Unit),
    val prefixContent: @Composable (() -> Unit),
    val suffixContent: @Composable (() -> Unit),
    val textFieldColors: TextFieldColors,
    val outline: OutlineFactory,
) {
    @Composable
    operator fun invoke(content: @Composable () -> Unit) {
        // Arguments are positional, so their order must match the callee's parameter list; two
        // slots receive null.
        OutlinedTextFieldDefaults.b(
            label,
            content,
            enabled,
            isError,
            interactionSource,
            colors,
            singleLine,
            leadingContent,
            trailingContent,
            null,
            prefixContent,
            suffixContent,
            textFieldColors,
            null,
        ) {
            // The container reuses the outer call's enabled, singleLine and color values, so both
            // parts stay consistent.
            OutlinedTextFieldDefaults.Container(enabled, singleLine, colors, textFieldColors, outline)
        }
    }
}
