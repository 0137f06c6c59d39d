/*
 * Restart lambda for a material3 text-field composable. The constructor stores every argument of
 * one call, and invoke replays that call with the composer it is given when Compose re-runs the
 * scope. Two changed masks are kept because the callee's parameters are split across two masks,
 * plus a mask of defaulted parameters. Only the first changed mask gets the force bit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class ConfigurableSheetContent implements Function2 {
    public final NavigationState navigationState;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextAppearance textAppearance;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean isError;
    public final InteractionSourceHolder interactionSourceHolder;
    public final TextFieldConfig textFieldConfig;
    public final InteractionConfig interactionConfig;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final MutableInteractionSource eventSink;
    public final OutlineFactory outlineFactory;
    public final FieldColors colors;
    /**
     * Changed flags for the first group of the callee's parameters, as captured from the original
     * call.
     */
    public final int changed;
    /**
     * Changed flags for the remaining parameters. It never gets the force bit.
     */
    public final int changed1;
    /**
     * Records which parameters were left at their defaults in the original call. It is passed back
     * as-is, without updateChangedFlags.
     */
    public final int defaults;

    public ConfigurableSheetContent(NavigationState navigationState, Function1 function1, Modifier modifier, boolean z, TextAppearance textAppearance, Function2 function2, Function2 function22, Function2 function23, Function2 function24, boolean z2, InteractionSourceHolder interactionSourceHolder, TextFieldConfig textFieldConfig, InteractionConfig interactionConfig, boolean z3, int i2, int i3, MutableInteractionSource eventSink3, OutlineFactory outlineFactory, FieldColors fieldColors, int i4, int i5, int i6) {
        this.navigationState = navigationState;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.textAppearance = textAppearance;
        this.label = function2;
        this.placeholder = function22;
        this.leadingIcon = function23;
        this.trailingIcon = function24;
        this.isError = z2;
        this.interactionSourceHolder = interactionSourceHolder;
        this.textFieldConfig = textFieldConfig;
        this.interactionConfig = interactionConfig;
        this.singleLine = z3;
        this.maxLines = i2;
        this.minLines = i3;
        this.eventSink = eventSink3;
        this.outlineFactory = outlineFactory;
        this.colors = fieldColors;
        this.changed = i4;
        this.changed1 = i5;
        this.defaults = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 sets the force bit, so the callee re-executes instead of skipping.
        // updateChangedFlags then adjusts the stored flags for reuse in this restart.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // No force bit here, because only the first mask carries it.
        int updatedChanged1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Arguments follow the constructor order, which must match the callee's parameter list.
        // Swapping same-typed neighbours, such as the four Function2 slots or maxLines and
        // minLines, would still compile but pass wrong values.
        androidx.compose.material3.s.a(this.navigationState, this.onValueChange, this.modifier, this.enabled, this.textAppearance, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.isError, this.interactionSourceHolder, this.textFieldConfig, this.interactionConfig, this.singleLine, this.maxLines, this.minLines, this.eventSink, this.outlineFactory, this.colors, composer, updatedChanged, updatedChanged1, this.defaults);
        return Unit.INSTANCE;
    }
}
