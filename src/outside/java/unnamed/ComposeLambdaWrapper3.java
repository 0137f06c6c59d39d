/*
 * Recomposition callback that calls ClockDisplay.showClock again with the captured long seed, the
 * text style and the nested content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public final class ComposeLambdaWrapper3 implements Function2 {
    public final long seed;
    public final TextStyle textStyle;
    public final Function2 content;
    public final int flags;

    public ComposeLambdaWrapper3(long seed, TextStyle textStyle, Function2 content, int flags) {
        this.seed = seed;
        this.textStyle = textStyle;
        this.content = content;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the stored flags before conversion, so 4 becomes 5 and 5 stays 5.
        int changedInstance = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ClockDisplay.showClock(this.seed, this.textStyle, this.content, composer, changedInstance);
        return Unit.INSTANCE;
    }
}
