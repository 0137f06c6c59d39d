/*
 * Restart lambda that reruns ScanSwitchButton with its stored modifier and click callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.discounts.add.ScanDiscountKt;

public final class ScanDiscountComposable implements Function2 {
    public final Function0 onClick;

    public final Modifier modifier;

    public final int changed;

    public ScanDiscountComposable(int changed, Modifier modifier, Function0 onClick) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer composer2 = (Composer) composer;
        ((Integer) i).intValue();
        // A null second argument throws NullPointerException when it is unboxed. Flags and
        // composer come before modifier and callback in this call. The stored mask gets its low
        // bit set before updateChangedFlags; for example, 0 becomes 1.
        ScanDiscountKt.ScanSwitchButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer2, this.modifier, this.onClick);
        return Unit.INSTANCE;
    }
}
