/*
 * Composable body that builds an outlined text field. It derives the field modifier from label
 * semantics, error state and a minimum size. It then picks a cursor brush from the error state and
 * wraps the decoration content in a remembered composable lambda. Value, callbacks and styling all
 * go to InputFieldRenderer. The constructor captures every field parameter, so each invocation
 * renders from those values plus what it reads from the composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.foundation.layout.defaultMinSize

class OutlinedTextFieldContent2(
    val modifier: Modifier,
    val leading: Function2<Composer, Int, Unit>?,
    val isError: Boolean,
    val colors: FieldColors,
    val value: TextInputValue,
    val onValueChange: Function1<TextInputValue, Unit>,
    val enabled: Boolean,
    val interactionSource: InteractionSourceHolder,
    val visualTransformation: AnimationConfig,
    val keyboardOptions: InteractionConfig,
    val singleLine: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val textStyle: TextStyleConfig,
    val interactionState: OptionsEventSource,
    val trailing: Function2<Composer, Int, Unit>?,
    val supporting: Function2<Composer, Int, Unit>?,
    val placeholder: Function2<Composer, Int, Unit>?,
    val shape: ShapeConfig,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The first argument is true unless the low two bits of changed equal 2, and bit 0 is
        // passed alongside. If shouldExecute returns false, the body is skipped to the group end.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            var labelModifier: Modifier = Modifier
            // The label gets merged semantics and top padding only when there is a leading slot.
            // Each branch opens its own replace group with a distinct key, so recomposition can
            // tell which branch ran.
            if (leading != null) {
                composer.startReplaceGroup(-1901539802)
                // The semantics lambda is created only on the first composition and stored there.
                // Later recompositions reuse the same instance.
                var mergeSemantics = composer.rememberedValue()
                if (mergeSemantics === Composer.Empty) {
                    mergeSemantics = SemanticsLambda(1)
                    composer.updateRememberedValue(mergeSemantics)
                }
                // Only the top padding is non-zero, and its value is read through the composer.
                labelModifier = unnamed.ComposeCalls.padding(SemanticsModifiers.semantics(labelModifier, true, mergeSemantics as Function1<SemanticsPropertyReceiver, Unit>), 0.0f, androidx.compose.material3.internal.g.f(composer), 0.0f, 0.0f, 13)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1901156115)
                composer.endReplaceGroup()
            }
            // The caller's modifier comes first, so the label modifier is chained after the
            // caller's own modifiers.
            val fieldModifier = modifier.then(labelModifier)
            val errorMessage = ResourceStrings.string(composer, UiStrings.default_error_message)
            val topPadding = androidx.compose.material3.internal.g.a_5
            val isError = this.isError
            // In the error state, a semantics node built from the localized default error message
            // is added. In both states, the minimum width and height from
            // OutlinedTextFieldDefaults apply.
            val sizedModifier = (if (isError) SemanticsModifiers.semantics(fieldModifier, false, ErrorSemantics(errorMessage)) else fieldModifier).defaultMinSize(OutlinedTextFieldDefaults.c,
                OutlinedTextFieldDefaults.b,)
            // Cursor turns to the error color while the field is in error state
            val color = if (isError) colors.errorCursorColor else colors.cursorColor
            // The brush is rebuilt on every execution, so switching the error state changes the
            // cursor color on the next recomposition.
            val cursorBrush = SolidBrush(color)

            // The decoration content is remembered under a fixed key. It is built from this
            // invocation's values, including the error flag, the slots, the colors and the shape.
            val content2: ComposableLambda = unnamed.ComposableLambdas2.rememberComposableLambda(
                674541106,
                OutlinedTextFieldContent(
                    value,
                    enabled,
                    singleLine,
                    textStyle,
                    interactionState,
                    isError,
                    leading,
                    trailing,
                    supporting,
                    placeholder,
                    colors,
                    shape,
                ),
                composer,
            )

            // The caller's onValueChange goes straight through, so edits leave only through that
            // callback and this class never stores the text.
            InputFieldRenderer.render(
                value,
                onValueChange,
                sizedModifier,
                enabled,
                interactionSource,
                visualTransformation,
                keyboardOptions,
                singleLine,
                maxLines,
                minLines,
                textStyle,
                null,
                interactionState,
                cursorBrush,
                content2,
                composer,
                0,
                196608,
                4096,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
