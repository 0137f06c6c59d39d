/*
 * Composable lambda that redraws the charging-area number with the text, modifier, text style and
 * font size captured at construction. invoke ignores the incoming flags; it passes the stored
 * changed value, with bit 0 set, through updateChangedFlags and passes the stored defaults mask
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class TextContentLambda4 implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final TextStyle state;
    public final float fontSize;
    public final int changed;
    public final int defaultsChanged;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 turns a stored changed of 0 into 1 before the update.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AreaNumberDisplay.ChargingAreaNumber(this.text, this.modifier, this.state, this.fontSize, composer, b, this.defaultsChanged);
        return Unit.INSTANCE;
    }

    public TextContentLambda4(String str, Modifier modifier, TextStyle textStyle, float f, int i, int i2) {
        this.text = str;
        this.modifier = modifier;
        this.state = textStyle;
        this.fontSize = f;
        this.changed = i;
        this.defaultsChanged = i2;
    }
}
