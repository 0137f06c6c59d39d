/*
 * Composable lambda that gathers the default outlined text field colors, a corner shape from the
 * dimension tokens and a focus-callback modifier built from the label. It passes them, with the
 * enabled flag and the interaction source, to a method of OutlinedTextFieldDefaults. When the
 * changed bits allow it, the composer skips the whole body.
 */
package unnamed;

import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class OutlinedTextFieldLambda implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final boolean isEnabled;
    public final MutableInteractionSource valueState;

    public OutlinedTextFieldLambda(String str, boolean z, MutableInteractionSource eventSink3) {
        this.label = str;
        this.isEnabled = z;
        this.valueState = eventSink3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        int intValue = num.intValue();
        // The body runs unless the low two bits of the changed value equal 2 and the composer
        // permits skipping, in which case the previous output is kept.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            OutlinedTextFieldDefaults outlinedTextFieldDefaults = OutlinedTextFieldDefaults.INSTANCE;
            TextFieldColors colors = OutlinedTextFieldDefaults.c(composer, 6);
            CornerShape shape = ShapeFactory.create(DimensionTokens.dimens.corners.radius);
            String label = this.label;
            // The LabelValidationLambda is remembered and rebuilt only on first composition or
            // when the label changes, so the modifier gets the same callback object across
            // recompositions with an unchanged label.
            boolean changedInstance = composer.changed(label);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new LabelValidationLambda(label);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            Modifier modifier = ClickableModifier2.withFocusCallback(Modifier.Companion, false, function1);
            outlinedTextFieldDefaults.a(this.isEnabled, false, this.valueState, modifier, colors, shape, 0.0f, 0.0f, composer, 100663728, 192);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
