/*
 * a Compose restart lambda that holds every argument of TextInputComposables.TextInput and makes
 * the call again when its scope recomposes. The values, including the caller's change mask, are
 * kept exactly as they were given at construction
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamsComposable implements Function2 {
    public final NavigationState state;
    public final Function1 onValueChange;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.Modifier fieldModifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final String label;
    public final String placeholder;
    public final String helperText;
    public final String errorText;
    public final InteractionConfig interactionConfig;
    public final TextFieldConfig textFieldConfig;
    public final int maxLines;
    public final int minLines;
    public final String testTag;
    /**
     * the caller's change mask. It is forwarded with its lowest bit forced on for each replay
     */
    public final int changed;

    public ParamsComposable(NavigationState state, Function1 onValueChange, androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier fieldModifier,
            boolean enabled, boolean readOnly, String label, String placeholder, String helperText, String errorText,
            InteractionConfig interactionConfig, TextFieldConfig textFieldConfig, int maxLines, int minLines, String testTag, int changed) {
        this.state = state;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.fieldModifier = fieldModifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.label = label;
        this.placeholder = placeholder;
        this.helperText = helperText;
        this.errorText = errorText;
        this.interactionConfig = interactionConfig;
        this.textFieldConfig = textFieldConfig;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.testTag = testTag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // the incoming int is only unboxed, which throws if it is null; the flags come from
        // changed instead. For example, a stored mask of 0 goes in as 1
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // the arguments must stay in TextInput's parameter order, because neighbours of the same
        // type, such as maxLines and minLines or label and placeholder, would swap without any
        // error
        TextInputComposables.TextInput(this.state, this.onValueChange, this.modifier, this.fieldModifier, this.enabled, this.readOnly, this.label,
                this.placeholder, this.helperText, this.errorText, this.interactionConfig, this.textFieldConfig, this.maxLines, this.minLines,
                this.testTag, composer, flags);
        return Unit.INSTANCE;
    }
}
