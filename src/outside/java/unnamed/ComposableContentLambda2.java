/*
 * Compose restart lambda that captures every argument of a RallyOutlinedTextField call. When
 * invoked with a Composer, it calls RallyOutlinedTextField again with those arguments. The three
 * trailing ints are not layout sizes: they are replayed as two changed-flags words and a final
 * flags argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda2 implements Function2 {
    public final String label;
    public final Function1 onValueChange;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.Modifier secondaryModifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final String hint;
    public final String supportingText;
    public final String placeholder;
    public final String prefix;
    public final Function2 trailingContent;
    public final InteractionConfig colors;
    public final TextFieldConfig textStyle;
    public final boolean singleLine;
    public final Function0 onFocus;
    public final boolean isError;
    public final String tag;
    /**
     * Used only as the first changed-flags word, with the low bit set on restart.
     */
    public final int widthDp;
    /**
     * Used only as the second changed-flags word, passed through updateChangedFlags unchanged.
     */
    public final int heightDp;
    /**
     * Passed as the last argument of RallyOutlinedTextField without going through
     * updateChangedFlags.
     */
    public final int flags;

    public ComposableContentLambda2(String label, Function1 onValueChange, androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier secondaryModifier, boolean enabled, boolean readOnly, String hint, String supportingText, String placeholder, String prefix, Function2 trailingContent, InteractionConfig colors, TextFieldConfig textStyle, boolean singleLine, Function0 onFocus, boolean isError, String tag, int widthDp, int heightDp, int flags) {
        this.label = label;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.secondaryModifier = secondaryModifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.hint = hint;
        this.supportingText = supportingText;
        this.placeholder = placeholder;
        this.prefix = prefix;
        this.trailingContent = trailingContent;
        this.colors = colors;
        this.textStyle = textStyle;
        this.singleLine = singleLine;
        this.onFocus = onFocus;
        this.isError = isError;
        this.tag = tag;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer p02 = (Composer) p0;
        ((Integer) p1).intValue();
        // Only the first flags word gets its low bit set; the second is forwarded as captured. The
        // Integer in p1 is unboxed, but its value plays no part.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.widthDp | 1);
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.heightDp);
        RallyOutlinedTextFieldKt.RallyOutlinedTextField(this.label, this.onValueChange, this.modifier, this.secondaryModifier, this.enabled, this.readOnly, this.hint, this.supportingText, this.placeholder, this.prefix, this.trailingContent, this.colors, this.textStyle, this.singleLine, this.onFocus, this.isError, this.tag, p02, changed, changed1, this.flags);
        return Unit.INSTANCE;
    }
}
