/*
 * Captures the sixteen arguments and two flag words of one CoreTextFieldKt.a call and replays them
 * as a two-argument function of a composer and a flags value. Each field is passed by position, in
 * constructor order. The order in invoke must therefore stay aligned with both the constructor and
 * the callee's parameter list, or values land in the wrong parameters.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class CoreTextFieldComposable implements Function2 {
    public final NavigationState value;
    public final Function1 onValueChange;
    public final androidx.compose.ui.Modifier modifier;
    public final TextStyle textStyle;
    public final InteractionSourceHolder keyboardOptions;
    public final Function1 onTextLayout;
    public final MutableInteractionSource visualTransformation;
    public final Brush interactionSource;
    public final boolean enabled;
    public final int minLines;
    public final int maxLines;
    public final ImeOptions cursorBrush;
    public final InteractionConfig decorator;
    public final boolean readOnly;

    public final boolean singleLine;
    public final ComposableLambdaImpl decorationContent;
    /**
     * Two separate flag words, kept apart so that invoke can refresh each one differently.
     */
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * The constructor only stores its arguments, with no checks.
     */
    public CoreTextFieldComposable(NavigationState value, Function1 onValueChange, androidx.compose.ui.Modifier modifier, TextStyle textStyle, InteractionSourceHolder keyboardOptions, Function1 onTextLayout, MutableInteractionSource visualTransformation, Brush interactionSource, boolean enabled, int minLines, int maxLines, ImeOptions cursorBrush, InteractionConfig decorator, boolean readOnly, boolean singleLine, ComposableLambdaImpl decorationContent, int changedFlags, int changedFlags2) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.onTextLayout = onTextLayout;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.cursorBrush = cursorBrush;
        this.decorator = decorator;
        this.readOnly = readOnly;

        this.singleLine = singleLine;
        this.decorationContent = decorationContent;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The first word gets bit 0 set before updateChangedFlags: a stored 6 reaches the call as
        // 7, and a stored 7 still reaches it as 7.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second word is passed to updateChangedFlags as stored, with no bit forced.
        int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // Arguments go out in constructor order, followed by the composer cast and the two
        // refreshed flag words. A non-Composer first argument makes the cast throw
        // ClassCastException.
        CoreTextFieldKt.a(
                value,
                onValueChange,
                modifier,
                textStyle,
                keyboardOptions,
                onTextLayout,
                visualTransformation,
                interactionSource,
                enabled,
                minLines,
                maxLines,
                cursorBrush,
                decorator,
                readOnly,
                singleLine,
                decorationContent,
                (Composer) composer,
                changedFlags,
                changedFlags2
        );
        return Unit.INSTANCE;
    }
}
