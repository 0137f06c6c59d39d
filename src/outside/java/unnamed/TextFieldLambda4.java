/*
 * Restart lambda for a text field. It captures every argument of one
 * androidx.compose.material3.internal.g.a call plus two changed-flag words, and on invoke repeats
 * that call with the composer it receives. The changed argument is only cast and is not used; the
 * flags come from construction.
 */
package unnamed;

import androidx.compose.material3.internal.TextFieldType;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class TextFieldLambda4 implements Function2 {
    public final TextFieldType type;
    public final CharSequence value;
    public final Function2 innerTextField;
    public final androidx.compose.material3.z.b interactionSource;
    public final Function3 decoration;
    public final Function2 leadingIcon;
    public final Function2 trailingContent;
    public final Function2 prefix;
    public final Function2 suffix;
    /**
     * enabled, readOnly and singleLine are forwarded in that order; all three are booleans, so
     * swapping them would still compile.
     */
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    /**
     * Forwarded as the thirteenth argument, after singleLine and apart from interactionSource.
     */
    public final MutableInteractionSource sink;
    public final PaddingValues contentPadding;
    public final TextFieldColors colors;
    public final Function2 supportingText;
    /**
     * changedFlags gets its lowest bit set on each invoke; changedFlags2 is passed on without that
     * change.
     */
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Parameter order matches the forwarded call exactly. Several slots share the Function2 type,
     * so reordering either side would send arguments to the wrong slots without a compile error.
     */
    public TextFieldLambda4(
            TextFieldType type,
            CharSequence value,
            Function2 innerTextField,
            androidx.compose.material3.z.b interactionSource,
            Function3 decoration,
            Function2 leadingIcon,
            Function2 trailingContent,
            Function2 prefix,
            Function2 suffix,
            boolean enabled,
            boolean readOnly,
            boolean singleLine,
            MutableInteractionSource sink,
            PaddingValues contentPadding,
            TextFieldColors colors,
            Function2 supportingText,
            int changedFlags,
            int changedFlags2) {
        this.type = type;
        this.value = value;
        this.innerTextField = innerTextField;
        this.interactionSource = interactionSource;
        this.decoration = decoration;
        this.leadingIcon = leadingIcon;
        this.trailingContent = trailingContent;
        this.prefix = prefix;
        this.suffix = suffix;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.sink = sink;
        this.contentPadding = contentPadding;
        this.colors = colors;
        this.supportingText = supportingText;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composerLambda = (Composer) composer;
        ((Integer) changed).getClass();

        // The fields are copied to locals only to build the call; none of them is modified.
        int changedFlags = this.changedFlags;
        androidx.compose.material3.z.b interactionSource = this.interactionSource;
        var type = this.type;
        var value = this.value;
        var innerTextField = this.innerTextField;
        var decoration = this.decoration;
        var leadingIcon = this.leadingIcon;
        var trailingContent = this.trailingContent;
        var prefix = this.prefix;
        var suffix = this.suffix;
        boolean enabled = this.enabled;
        boolean readOnly = this.readOnly;
        boolean singleLine = this.singleLine;
        MutableInteractionSource interactionState = this.sink;
        PaddingValues contentPadding = this.contentPadding;

        TextFieldColors colors = this.colors;
        var supportingText = this.supportingText;
        int changedFlags2 = this.changedFlags2;

        // Both flag words go through updateChangedFlags; only the first has bit 0 forced on, so a
        // captured 6 becomes 7 before adjustment.
        androidx.compose.material3.internal.g.a(
                type,
                value,
                innerTextField,
                interactionSource,
                decoration,
                leadingIcon,
                trailingContent,
                prefix,
                suffix,
                enabled,
                readOnly,
                singleLine,
                interactionState,
                contentPadding,
                colors,
                supportingText,
                composerLambda,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags2));

        return Unit.INSTANCE;
    }
}
