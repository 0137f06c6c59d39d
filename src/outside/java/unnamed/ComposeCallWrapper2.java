/*
 * Holds the arguments of one ClickableText call so Compose can run that call again with the
 * composer it is given when the scope recomposes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class ComposeCallWrapper2 implements Function2 {
    public final String text;
    public final Function1 onClick;
    public final TextStyle style;
    public final long color;
    /**
     * Changed flags from the original call, reused on every re-run.
     */
    public final int changed;

    public ComposeCallWrapper2(String str, Function1 function1, TextStyle textStyle, long j, int i2) {
        this.text = str;
        this.onClick = function1;
        this.style = textStyle;
        this.color = j;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is ORed in before updateChangedFlags; example: changed 6 becomes 7, and 7
        // stays 7.
        ClickableTextKt.ClickableText(this.text, this.onClick, this.style, this.color, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
