/*
 * Restart lambda that redraws an outlined button. When the Compose runtime invokes it with a
 * Composer and an int, it calls OutlinedButton again with the text, modifier, click handler, state
 * and icon captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import net.quarotro.rally.components.RallyButtonState;
import net.quarotro.rally.components.RallyButtons;

public final class ButtonContent4 implements Function2 {
    public final int changedFlags;

    public final int defaultFlags;

    public final Integer icon;

    public final String text;

    public final RallyButtonState state;

    public final Modifier modifier;

    public final Function0 onClick;

    public ButtonContent4(String str, Modifier modifier, Function0 function0, RallyButtonState rallyButtonState, Integer num, int i, int i2) {
        this.text = str;
        this.modifier = modifier;
        this.onClick = function0;
        this.state = rallyButtonState;
        this.icon = num;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = 1;
        // Bit 1 is ORed into the captured changed flags before updateChangedFlags, which tells
        // Compose to run the call rather than skip it; defaultFlags pass through unchanged.
        RallyButtons.OutlinedButton(text, modifier, onClick, state, icon, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | changedFlags), defaultFlags);
        return Unit.INSTANCE;
    }
}
