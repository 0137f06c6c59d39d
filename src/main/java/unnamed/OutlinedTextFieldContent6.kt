/*
 * Wraps Material 3's outlined text field container as a composable function object, so it can be
 * passed wherever a @Composable () -> Unit is expected, with its enabled, error, interaction,
 * color and shape settings bound in advance.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape

class OutlinedTextFieldContent6(
    val enabled: Boolean,
    val isError: Boolean,
    val interactionSource: InteractionSource,
    val colors: TextFieldColors,
    val shape: Shape
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OutlinedTextFieldDefaults.Container(
            enabled = enabled,
            isError = isError,
            interactionSource = interactionSource,
            colors = colors,
            shape = shape
        )
    }
}
