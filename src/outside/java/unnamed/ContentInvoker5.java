/*
 * Restart lambda for ContainerKt.Container. It holds the arguments of one call (leading and
 * trailing content, modifier, colors, shape, elevation, packed color values and border settings)
 * and replays that call with whatever composer it is given. The composer's changed value is read
 * and then discarded.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentInvoker5 implements Function2 {
    public final ComposableLambdaImpl leadingContent;
    public final Modifier modifier;
    public final ContainerColors colors;
    public final Function2 content;
    public final Function3 trailingContent;
    /**
     * Passed through as the sixth argument of Container, separate from the changed mask.
     */
    public final int flags;
    public final boolean enabled;
    public final OutlineFactory shape;
    public final float elevation;
    /**
     * Colors are held as packed long values, the form Compose uses for colors.
     */
    public final long containerColor;
    public final long contentColor;
    public final float borderWidth;
    public final long borderColor;
    public final long rippleColor;
    public final ComposableLambdaImpl trailingIcon;

    public ContentInvoker5(ComposableLambdaImpl leadingContent, Modifier modifier, ContainerColors colors, Function2 content, Function3 trailingContent, int flags, boolean enabled, OutlineFactory shape, float elevation, long containerColor, long contentColor, float borderWidth, long borderColor, long rippleColor, ComposableLambdaImpl trailingIcon, int changedFlags) {
        this.leadingContent = leadingContent;
        this.modifier = modifier;
        this.colors = colors;
        this.content = content;
        this.trailingContent = trailingContent;
        this.flags = flags;
        this.enabled = enabled;
        this.shape = shape;
        this.elevation = elevation;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        this.rippleColor = rippleColor;
        this.trailingIcon = trailingIcon;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed mask handed to Container is the fixed value 12585991 run through
        // updateChangedFlags, so every replay uses the same mask regardless of the caller's value.
        ContainerKt.Container(this.leadingContent, this.modifier, this.colors, this.content, this.trailingContent, this.flags, this.enabled, this.shape, this.elevation, this.containerColor, this.contentColor, this.borderWidth, this.borderColor, this.rippleColor, this.trailingIcon, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(12585991));
        return Unit.INSTANCE;
    }
}
