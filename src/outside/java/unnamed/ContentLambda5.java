/*
 * Restart lambda that stores every argument of one call to b on defaults and repeats that call
 * with the same values when Compose invokes it again with a Composer. The caller's changed flags
 * are kept and sent again through updateChangedFlags with bit 0 set.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class ContentLambda5 implements Function2 {
    public final androidx.compose.material3.x defaults;
    public final String value;
    public final Function2 innerContent;
    public final boolean enabled;
    public final InteractionSourceHolder interactionSourceHolder;
    public final MutableInteractionSource eventSink;
    public final Function2 extraContent;
    public final ButtonColors buttonColors;
    public final TextFieldColors colors;
    public final PaddingValues2 contentPadding;
    public final Function2 containerContent;
    /**
     * The caller's changed bitmask from the first call; it is only read and never changed, so each
     * invoke starts from the same value.
     */
    public final int changed;

    public ContentLambda5(androidx.compose.material3.x defaults, String value, Function2 innerContent, boolean enabled, InteractionSourceHolder interactionSourceHolder, MutableInteractionSource eventSink, Function2 extraContent, ButtonColors buttonColors, TextFieldColors colors, PaddingValues2 contentPadding, Function2 containerContent, int changed) {
        this.defaults = defaults;
        this.value = value;
        this.innerContent = innerContent;
        this.enabled = enabled;
        this.interactionSourceHolder = interactionSourceHolder;
        this.eventSink = eventSink;
        this.extraContent = extraContent;
        this.buttonColors = buttonColors;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.containerContent = containerContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer) obj;
        ((Integer) obj1).intValue();
        // changed | 1 turns on the low bit before updateChangedFlags, so a stored 6 becomes 7 and
        // a stored 7 stays 7. The Integer argument must be non-null because it is unboxed above.
        this.defaults.b(this.value, this.innerContent, this.enabled, this.interactionSourceHolder, this.eventSink, this.extraContent, this.buttonColors, this.colors, this.contentPadding, this.containerContent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
