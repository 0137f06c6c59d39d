/*
 * A Compose content lambda that draws the container of an outlined text field. It uses the default
 * outlined colors, a rounded shape sized from the dimension tokens, the enabled flag and the
 * shared interaction source. The container's modifier carries semantics built from a
 * LambdaDispatcher created once and kept in the composer's remembered slot.
 */
package unnamed;

import androidx.compose.material3.OutlinedTextFieldDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class OutlinedFieldContent implements Function2 {
    public final boolean enabled;

    public final MutableInteractionSource interactionSource;

    public OutlinedFieldContent(boolean enabled, MutableInteractionSource eventSink3) {
        this.enabled = enabled;
        this.interactionSource = eventSink3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            OutlinedTextFieldDefaults outlinedTextFieldDefaults = OutlinedTextFieldDefaults.a_5;
            FieldColors colors = OutlinedTextFieldDefaults.c(composer, 6);
            CornerShape shape = ShapeFactory.rounded(DimensionTokens.dimens.b.b);
            // The key is always null, so after the first composition it never reports a change,
            // and the same dispatcher is reused.
            boolean invalid = composer.changed(null);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new LambdaDispatcher(0);
                composer.updateRememberedValue(remembered);
            }
            // Passes false as the second argument, the remembered dispatcher inside the semantics
            // modifier, and zero for both float arguments.
            outlinedTextFieldDefaults.a(this.enabled, false, this.interactionSource, ClickableModifier2.withSemantics(androidx.compose.ui.Modifier.Companion, false, (Function1) remembered), colors, shape, 0.0f, 0.0f, composer, 100663728, 192);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
