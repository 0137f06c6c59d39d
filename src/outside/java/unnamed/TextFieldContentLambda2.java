/*
 * Holds every argument of ComposeOutlinedTextAreas.OutlinedTextAreaText, including three int flag
 * words, and replays that call through the given Composer whenever it is invoked as a (Composer,
 * Integer) function. The Integer argument is only cast and does not change any value passed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContentLambda2 implements Function2
{
    public final String title;
    public final Function1 onValueChange;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.Modifier trailingModifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final String hint;
    public final String errorText;
    public final String prefix;
    public final String suffix;
    public final PointerCallbacks colors;
    public final TextFieldConfig style;
    public final int minLines;
    public final int maxLines;
    public final Integer maxLength;
    public final String counter;
    /**
     * First flag word; invoke sets its low bit before updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Second flag word, passed through updateChangedFlags without the low bit being set.
     */
    public final int changedFlags2;
    /**
     * Third int, passed to the callee unchanged, without updateChangedFlags.
     */
    public final int flags;

    public TextFieldContentLambda2(String title, Function1 function1, androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier trailingModifier, boolean enabled, boolean readOnly, String hint, String errorText, String prefix, String suffix, PointerCallbacks colors, TextFieldConfig style, int minLines, int maxLines, Integer maxLength, String counter, int changedFlags, int changedFlags2, int flags) {
        this.title = title;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.trailingModifier = trailingModifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.hint = hint;
        this.errorText = errorText;
        this.prefix = prefix;
        this.suffix = suffix;
        this.colors = colors;
        this.style = style;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.maxLength = maxLength;
        this.counter = counter;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        Composer composer_ = (Composer)composer;
        ((Integer)integer).getClass();
        // For example, changedFlags 0x30 becomes 0x31 here, while changedFlags2 keeps its value.
        int i = 1 | changedFlags;
        int c = changedFlags2;
        int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i);
        int i3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(c);
        // The order of the 20 arguments must match OutlinedTextAreaText: the composer comes after
        // counter, then the two updated flag words, then flags.
        ComposeOutlinedTextAreas.OutlinedTextAreaText(title, onValueChange, modifier, trailingModifier, enabled, readOnly, hint, errorText, prefix, suffix, colors, style,  minLines, maxLines, maxLength, counter, composer_, i2, i3, flags);
        return Unit.INSTANCE;
    }
}
