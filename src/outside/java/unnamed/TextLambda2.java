/*
 * Restart lambda that calls LinkText again with the captured annotated text, modifier, style,
 * enabled flag, line limits and both click callbacks. It takes the Composer from its first
 * argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public final class TextLambda2 implements Function2 {
    public final androidx.compose.ui.text.AnnotatedString text;
    public final androidx.compose.ui.Modifier modifier;
    public final TextStyle style;
    public final boolean enabled;
    public final int maxLines;
    public final int minLines;
    public final Function1 onClick;
    public final Function1 onLinkClick;
    /**
     * Change masks from the original call: changed gets bit 0 ORed in and goes through
     * updateChangedFlags, while changed1 reaches LinkText unmodified as its final argument.
     */
    public final int changed;
    public final int changed1;

    public TextLambda2(androidx.compose.ui.text.AnnotatedString text, androidx.compose.ui.Modifier modifier, TextStyle style, boolean enabled, int maxLines, int minLines, Function1 onClick, Function1 onLinkClick, int changed, int changed1) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onClick = onClick;
        this.onLinkClick = onLinkClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer p0_composer = (Composer) p0;
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // maxLines comes before minLines here, matching LinkText's parameter order; swapping the
        // two ints would still compile.
        LinkTextKt.LinkText(text, this.modifier, this.style, this.enabled, this.maxLines, this.minLines, this.onClick, this.onLinkClick, p0_composer, flags, this.changed1);
        return Unit.INSTANCE;
    }
}
