/*
 * Recompose lambda that captures every argument of a styled text call, including its changed and
 * default bit masks, and replays the call with the composer it is given. The replay therefore gets
 * the same text, modifier, colors, sizes, line limits, inline content, layout callback and style
 * as the original call.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class StyledTextComposable implements Function2 {
    public final androidx.compose.ui.text.AnnotatedString $text;
    public final androidx.compose.ui.Modifier $modifier;
    public final long $color;
    public final long $fontSize;
    public final long $letterSpacing;
    public final IntCallback $textStyle;
    public final long $lineHeight;
    public final int $maxLines;
    public final boolean $softWrap;
    public final int $overflow;
    public final int $minLines;
    public final Map $inlineContent;
    public final Function1 $onTextLayout;
    public final TextStyle $style;
    /**
     * Compose bookkeeping from the original call: two changed masks and one mask marking the
     * parameters that were left at their defaults.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public StyledTextComposable(androidx.compose.ui.text.AnnotatedString text, androidx.compose.ui.Modifier modifier, long color, long fontSize, long letterSpacing, IntCallback textStyle, long lineHeight, int maxLines, boolean softWrap, int overflow, int minLines, Map inlineContent, Function1 onTextLayout, TextStyle style, int changed, int changed1, int defaults) {
        this.$text = text;
        this.$modifier = modifier;
        this.$color = color;
        this.$fontSize = fontSize;
        this.$letterSpacing = letterSpacing;
        this.$textStyle = textStyle;
        this.$lineHeight = lineHeight;
        this.$maxLines = maxLines;
        this.$softWrap = softWrap;
        this.$overflow = overflow;
        this.$minLines = minLines;
        this.$inlineContent = inlineContent;
        this.$onTextLayout = onTextLayout;
        this.$style = style;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the first mask only. For example, a captured mask of 6 becomes 7
        // before updateChangedFlags, while the second mask is updated as captured and the defaults
        // mask is passed unchanged.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        TextComposable.StyledText(this.$text, this.$modifier, this.$color, this.$fontSize, this.$letterSpacing, this.$textStyle, this.$lineHeight, this.$maxLines, this.$softWrap, this.$overflow, this.$minLines, this.$inlineContent, this.$onTextLayout, this.$style, composer, changed, changed1, this.$$default);
        return Unit.INSTANCE;
    }
}
