/*
 * Builds a decoration lambda for an outlined text field in the composer's raw calling form. It
 * records whether the inner text field instance changed, then, unless the composer allows a skip,
 * hands the current text, the inner field and the captured flags, style, colors, slots and
 * transformation to a_5.b, along with a remembered lambda built from ListBase of the enabled and
 * error flags, colors, transformation and interaction source.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composer

internal inline fun outlinedTextFieldContent(
    textFieldState: TextSelectionRange,
    enabled: Boolean,
    readOnly: Boolean,
    textStyle: FieldTextStyle,
    colors: FieldColors,
    isError: Boolean,
    leadingIconSlot: Function2<Composer, Int, Unit>,
    trailingIconSlot: Function2<Composer, Int, Unit>,
    prefixSlot: Function2<Composer, Int, Unit>,
    suffixSlot: Function2<Composer, Int, Unit>,
    visualTransformation: FieldVisualTransformation,
    interactionSource: FieldInteractionSource,
): (Function2<Composer, Int, Unit>, Composer, Int) -> Unit = { innerTextField: Function2<Composer, Int, Unit>,
                                                               composer: Composer, changed: Int ->
    var sig = changed
    if (sig and 6 == 0) sig = sig or if (composer.changedInstance(innerTextField)) 4 else 2
    if (composer.shouldExecute(sig and 0x13 != 18, sig and 1)) {
        // The inner field's change bits move three places up for the callee: the unchanged marker
        // 2 becomes 16 and the changed marker 4 becomes 32.
        OutlinedTextFieldDefaults.a_5.b(
            textFieldState.value.text,
            innerTextField,
            enabled,
            readOnly,
            textStyle,
            colors,
            isError,
            leadingIconSlot,
            trailingIconSlot,
            null,
            prefixSlot,
            suffixSlot,
            visualTransformation,
            null,
            ComposableLambdas2.rememberLambda(
                1409265477,
                ListBase(enabled, isError, colors, visualTransformation, interactionSource),
                composer,
            ),
            composer,
            sig shl 3 and 0x70,
            32768,
        )
    } else {
        composer.skipToGroupEnd()
    }
}
