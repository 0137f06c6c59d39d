/*
 * Renders a text field's decoration from elevation, colors and placeholder alpha given at call
 * time. It wraps the optional leading slot and the label into composables and hands them, with the
 * content and a shaped background, to a filled or outlined layout chosen by fieldType. Colors pick
 * disabled first, then focused, then the default. The outlined path also keeps a remembered label
 * size that a measured label and a size callback share.
 */
package unnamed

import androidx.compose.material.TextFieldType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier

class TextFieldContent2(
    val leading: (@Composable () -> Unit)?,
    val label: (@Composable () -> Unit)?,
    val value: String,
    val colors: FieldColors,
    val enabled: Boolean,
    val focused: Boolean,
    val interactionSource: ShapeConfig,
    val shape: FieldShape,
    val fieldType: TextFieldType,
    val content: @Composable (() -> Unit),
    val textStyle: PaddingValues2,
    val isError: Boolean
) {
    @Composable
    operator fun invoke(
        elevation: Float,
        textColor: ColorUtils2,
        backgroundColor: ColorUtils2,
        placeholderAlpha: Float,
    ) {
        // A null leading slot stays null, so the layout gets no leading composable; otherwise the
        // wrapper passes isError as useColor along with the call's colors and elevation.
        val leadingOrNull: @Composable (() -> Unit)? = leading?.let {
            {
                ThemedSurfaceContent(
                    elevation = elevation,
                    content = it,
                    contentColor = backgroundColor,
                    useColor = isError,
                    color = textColor,
                )
            }
        }
        // The label appears as a placeholder only while the field is empty and the alpha is
        // positive; e.g. value "a" or alpha 0f gives null, so no label slot is passed.
        val labelOrNull: @Composable (() -> Unit)? =
            if (label != null && value.isEmpty() && placeholderAlpha > 0f) {
                {
                    PlaceholderContent(
                        placeholderAlpha = placeholderAlpha,
                        colors = colors,
                        enabled = enabled,
                        label = label,
                    )
                }
            } else {
                null
            }

        // All colors are tracked as state; only the container color is applied below.
        val currentColor = rememberUpdatedState(
            if (!enabled) colors.disabledColor else if (focused) colors.focusedColor else colors.color
        ).value
        // As with the primary color, disabled takes precedence over focused, so a disabled but
        // focused field uses the disabled secondary color.
        val currentSecondaryColor = rememberUpdatedState(
            if (!enabled) colors.disabledSecondaryColor
            else if (focused) colors.focusedSecondaryColor
            else colors.secondaryColor
        ).value
        val containerColor = rememberUpdatedState(colors.containerColor).value
        // This shaped container-color background is the modifier given to both layouts.
        val backgroundModifier = Modifier.backgroundWithShape(containerColor, shape)

        // Both branches pass null placeholder and trailing slots; only the outlined branch adds a
        // measured label and a size callback.
        when (fieldType) {
            TextFieldType.Filled -> TextFieldDecorationBox(
                modifier = backgroundModifier,
                content = content,
                leading = leadingOrNull,
                label = labelOrNull,
                placeholder = null,
                trailing = null,
                elevation = elevation,
                textStyle = textStyle,
            )

            TextFieldType.Outlined -> {
                // Size shared by the measured label and the size callback.
                val outlineTextFieldLabelSize = remember { mutableStateOf(SizeValue(0L)) }
                val labelWithSize: @Composable (() -> Unit) = {
                    TextStyleLabel(
                        previousSize = outlineTextFieldLabelSize,
                        textStyle = textStyle,
                    )
                }
                // Keyed by elevation, so a new elevation creates a new callback bound to the same
                // size state, which persists because its own remember has no key.
                val onSizeChange = remember(elevation) { OnTextChange(outlineTextFieldLabelSize, elevation) }

                // labelOrNull is passed as label, while labelWithSize, which reads the shared
                // size, goes separately as measuredLabel.
                TextFieldLayout(
                    modifier = backgroundModifier,
                    content = content,
                    label = labelOrNull,
                    leading = leadingOrNull,
                    placeholder = null,
                    trailing = null,
                    elevation = elevation,
                    onValueChange = onSizeChange,
                    measuredLabel = labelWithSize,
                    textStyle = textStyle,
                )
            }
        }
    }

}
