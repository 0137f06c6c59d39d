/*
 * Stores every argument of a ComposeCalls.Text call and replays it with the composer given to
 * invoke. The three trailing ints are two changed-flag words and a defaults mask: invoke refreshes
 * both flag words before the call and passes the mask as is.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

public final class TextStyleRenderer implements Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * color, fontSize, letterSpacing and lineHeight are raw long values passed through untouched.
     */
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final androidx.compose.ui.text.font.d font;
    public final long letterSpacing;
    public final TextDecorationValue decoration;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    /**
     * maxLines and minLines reach Text as stored, with no range check here.
     */
    public final int maxLines;
    public final int minLines;
    public final Function1 onTextLayout;
    public final TextStyle style;
    /**
     * First flag word; invoke ORs in bit 1 before updating, so stored 4 goes out as
     * updateChangedFlags(5).
     */
    public final int changed;
    /**
     * Second flag word, updated as stored without the OR.
     */
    public final int changed1;
    public final int defaults;

    /**
     * The last three parameters map to changed, changed1 and defaults in that order.
     */
    public TextStyleRenderer(String str, androidx.compose.ui.Modifier modifier2, long j, long j2, FontWeight fontWeightValue, androidx.compose.ui.text.font.d fontValue, long j3, TextDecorationValue textDecorationValue, long j4, int i, boolean z, int i2, int i3, Function1 function1, TextStyle textStyle, int i4, int i5, int i6) {
        this.text = str;
        this.modifier = modifier2;
        this.color = j;
        this.fontSize = j2;
        this.fontWeight = fontWeightValue;
        this.font = fontValue;
        this.letterSpacing = j3;
        this.decoration = textDecorationValue;
        this.lineHeight = j4;
        this.overflow = i;
        this.softWrap = z;
        this.maxLines = i2;
        this.minLines = i3;
        this.onTextLayout = function1;
        this.style = textStyle;
        this.changed = i4;
        this.changed1 = i5;
        this.defaults = i6;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int b2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        String str = this.text;
        androidx.compose.ui.Modifier modifier2 = this.modifier;
        long j = this.color;
        long j2 = this.fontSize;
        FontWeight fontWeightValue = this.fontWeight;
        androidx.compose.ui.text.font.d fontValue = this.font;
        long j3 = this.letterSpacing;
        TextDecorationValue textDecorationValue = this.decoration;
        long j4 = this.lineHeight;
        int i = this.overflow;
        boolean z = this.softWrap;
        int i2 = this.maxLines;
        int i3 = this.minLines;
        Function1 function1 = this.onTextLayout;
        TextStyle textStyle = this.style;
        // Argument order must match Text exactly; the four longs share a type, as do overflow,
        // maxLines and minLines, so a swap compiles and misrenders.
        ComposeCalls.Text(str, modifier2, j, j2, fontWeightValue, fontValue, j3, textDecorationValue, j4, i, z, i2, i3, function1, textStyle, composer, b, b2, this.defaults);
        return Unit.INSTANCE;
    }
}
