/*
 * Restart callback holding every argument of an earlier call to b on an OutlinedTextFieldDefaults
 * instance: the text value, inner text field, enabled, single-line and error flags, visual
 * transformation, interaction source, the icon, placeholder, label and supporting-text slots,
 * colours, padding and container lambda. When Compose invokes it with a composer, it calls b again
 * on that same instance with the same values.
 */
package unnamed;

import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class OutlinedTextFieldContent8 implements Function2 {
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final String value;
    public final Function2 innerTextField;
    public final Function2 placeholder;
    public final Function2 label;
    public final Function2 supportingText;
    public final TextFieldColors colors;
    public final PaddingValues contentPadding;
    public final ComposableLambdaImpl container;
    public final OutlinedTextFieldDefaults defaults;
    public final boolean enabled;
    /**
     * The original call's changed mask; the rerun sets its lowest bit so the call executes instead
     * of skipping.
     */
    public final int changed;
    public final int defaultFlags;
    public final boolean singleLine;
    public final TextMapper visualTransformation;
    public final MutableInteractionSource interactionSource;
    public final boolean isError;

    /**
     * Parameters arrive in call order, not field declaration order, and five Function2 slots of
     * the same type sit side by side, so swapping two of them here or in the call would compile
     * unnoticed.
     */
    public OutlinedTextFieldContent8(OutlinedTextFieldDefaults defaults, String value, Function2 innerTextField, boolean enabled, boolean singleLine, TextMapper visualTransformation, MutableInteractionSource interactionSource, boolean isError, Function2 leadingIcon, Function2 trailingIcon, Function2 placeholder, Function2 label, Function2 supportingText, TextFieldColors colors, PaddingValues contentPadding, ComposableLambdaImpl container, int changed, int defaultFlags) {
        this.defaults = defaults;
        this.value = value;
        this.innerTextField = innerTextField;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.isError = isError;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.label = label;
        this.supportingText = supportingText;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.container = container;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments follow the constructor's order, with the composer and updated mask placed just
        // before defaultFlags.
        this.defaults.b(this.value, this.innerTextField, this.enabled, this.singleLine, this.visualTransformation, this.interactionSource, this.isError, this.leadingIcon, this.trailingIcon, this.placeholder, this.label, this.supportingText, this.colors, this.contentPadding, this.container, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
