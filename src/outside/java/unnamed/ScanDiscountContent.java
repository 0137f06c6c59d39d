/*
 * Composable lambda that calls ScanDiscountKt.AddDiscountBottomBar with the captured modifier,
 * click and value-change callbacks, and enabled flag. The stored changed bits get their lowest bit
 * set before updateChangedFlags. The incoming changed value is only type-checked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.discounts.add.ScanDiscountKt;

public final class ScanDiscountContent implements Function2 {
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final int changedBits;

    /**
     * Constructor order differs from the call order: the bits come first and the boolean comes
     * last.
     */
    public ScanDiscountContent(int changedBits, androidx.compose.ui.Modifier modifier, Function0 function0, Function1 function1, boolean z) {
        this.onClick = function0;
        this.enabled = z;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).getClass();

        // e.g. stored changedBits 4 becomes 5 before updateChangedFlags; the flags lead the
        // arguments, ahead of the composer.
        ScanDiscountKt.AddDiscountBottomBar(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), composer2,
                modifier, onClick, onValueChange, enabled);

        return Unit.INSTANCE;
    }
}
