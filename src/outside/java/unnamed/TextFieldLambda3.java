/*
 * Stores the arguments of a text-field call and replays them into y.a each time Compose invokes
 * this lambda with a composer, so the call can be rerun with identical inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class TextFieldLambda3 implements Function2 {
    public final String text;
    public final Function1 onTextChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyle textStyle;
    /**
     * The label slot content is passed through as a composable function.
     */
    public final Function2 label;
    public final InteractionSourceHolder interactionSourceHolder;
    public final TextFieldConfig textFieldConfig;
    public final InteractionConfig interactionConfig;
    /**
     * The line limits are forwarded as stored, with maxLines placed before minLines in the call.
     */
    public final int maxLines;
    public final int minLines;
    public final OutlineFactory shape;
    public final TextFieldColors colors;
    /**
     * The caller's changed flags, kept so the rerun can report them again.
     */
    public final int changed;

    public TextFieldLambda3(String s, Function1 function1, Modifier d2, boolean bl, TextStyle textStyle, Function2 function2, InteractionSourceHolder interactionSourceHolder, TextFieldConfig textFieldConfig, InteractionConfig interactionConfig, int n2, int n3, OutlineFactory shape, TextFieldColors textFieldColors, int n4) {
        this.text = s;
        this.onTextChange = function1;
        this.modifier = d2;
        this.enabled = bl;
        this.textStyle = textStyle;
        this.label = function2;
        this.interactionSourceHolder = interactionSourceHolder;
        this.textFieldConfig = textFieldConfig;
        this.interactionConfig = interactionConfig;
        this.maxLines = n2;
        this.minLines = n3;
        this.shape = shape;
        this.colors = textFieldColors;
        this.changed = n4;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // The stored flags are OR'd with 1 before updateChangedFlags. For stored flags of 6 this
        // gives 7, setting the low bit while keeping the others.
        int n2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1 | this.changed);
        androidx.compose.material3.y.a(this.text, this.onTextChange, this.modifier, this.enabled, this.textStyle, this.label, this.interactionSourceHolder, this.textFieldConfig, this.interactionConfig, this.maxLines, this.minLines, this.shape, this.colors, composer, n2);
        return Unit.INSTANCE;
    }
}
