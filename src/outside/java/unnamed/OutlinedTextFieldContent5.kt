/*
 * Composable body of an outlined text field. When the composer requires it to run, it builds the
 * modifier in stages: merged semantics and top padding when content exists, the caller's modifier
 * in front, error semantics while isError holds, then a minimum size from
 * OutlinedTextFieldDefaults. It then picks the cursor brush and remembers a decoration lambda that
 * wraps OutlinedTextFieldContent4. Finally it passes everything to TextFieldBase.textField.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.Function1
import kotlin.Function2
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.interaction.MutableInteractionSource

class OutlinedTextFieldContent5(
	val modifier: Modifier,
	val content: Function2<Composer, Int, Unit>?,
	val enabled: Boolean,
	val colors: TextFieldColors,
	val value: String,
	val onValueChange: Function1<String, Unit>,
	val singleLine: Boolean,
	val readOnly: Boolean,
	val textStyle: TextStyle,
	val placeholder: TextFieldConfig,
	val interactionSource: InteractionConfig,
	val isError: Boolean,
	val minLines: Int,
	val maxLines: Int,
	val shape: InteractionSourceHolder,
	val contentPadding: MutableInteractionSource,
	val leadingIcon: Function2<Composer, Int, Unit>,
	val trailingIcon: Function2<Composer, Int, Unit>,
	val supportingText: Function2<Composer, Int, Unit>,
	val selectionState: OutlineFactory
) : Function2<Composer, Int, Unit> {
	
	override fun invoke(composer: Composer, changed: Int) {
		if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
			// With content present, a remembered semantics block and top padding are applied.
			var paddedModifier: Modifier = Modifier
			// Each branch opens its own replace group with a distinct key, which keeps the slot
			// table consistent when content switches between null and non-null.
			if (content != null) {
				composer.startReplaceGroup(-903490605)
				// Composer.Empty marks the first composition; the new MergedSemantics is stored
				// there so later recompositions reuse the same instance.
				var semanticsBlock = composer.rememberedValue()
				if (semanticsBlock === Composer.Empty) {
					semanticsBlock = MergedSemantics()
					composer.updateRememberedValue(semanticsBlock)
				}
				paddedModifier = unnamed.ComposeCalls.padding(SemanticsModifiers.semantics(paddedModifier, true, semanticsBlock as Function1<*, *>), 0.0f, androidx.compose.material3.internal.g.f(composer), 0.0f, 0.0f, 13)
				composer.endReplaceGroup()
			} else {
				composer.startReplaceGroup(-903106918)
				composer.endReplaceGroup()
			}
			
			// The caller's modifier comes first, ahead of the padding and semantics built above.
			val extendedModifier = modifier.then(paddedModifier)
			// The message is looked up on every run, not only while isError holds.
			val errorMessage = StringResolver.getString(composer, StringResources.default_error_message)
			
			// The error message semantics are attached only while isError is true.
			val modifierWithClickable = if (isError) {
				SemanticsModifiers.semantics(extendedModifier, false, ErrorSemantics(errorMessage))
			} else extendedModifier
			
			val textModifier = modifierWithClickable.defaultMinSize(
				OutlinedTextFieldDefaults.MinWidth,
				OutlinedTextFieldDefaults.MinHeight
			)
			
			// The cursor color also follows isError: errorCursorColor when true, cursorColor
			// otherwise.
			val cursorBrush =
				SolidColor(if (isError) colors.errorCursorColor else colors.cursorColor)
			// The decoration lambda is remembered under a fixed key and gets the value, content,
			// icons, colors, shape and padding it needs.
			val decorationBox = unnamed.ComposableLambdas2.rememberComposableLambda(-1189274459, OutlinedTextFieldContent4(
					value = value,
					singleLine = singleLine,
					isError = isError,
					shape = shape,
					contentPadding = contentPadding,
					enabled = enabled,
					content = content,
					leadingIcon = leadingIcon,
					trailingIcon = trailingIcon,
					supportingText = supportingText,
					colors = colors,
					selectionState = selectionState
				), composer)
			TextFieldBase.textField(
				value,
				onValueChange,
				textModifier,
				singleLine,
				readOnly,
				textStyle,
				placeholder,
				interactionSource,
				isError,
				minLines,
				maxLines,
				shape,
				null,
				contentPadding,
				cursorBrush,
				decorationBox,
				composer,
				0,
				196608,
				4096
			)
		} else {
			// When nothing relevant has changed, skipping to the group end keeps the previous
			// output instead of rebuilding the field.
			composer.skipToGroupEnd()
		}
	}
}
