/*
 * Function2 that calls DayTimePickerKt.DateTimeWheelPicker again with ten captured values plus the
 * given Composer and derived flags, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.ui.DayTimePickerKt;

public final class DateTimePickerComposable implements Function2 {
    public final InitialConfig size;
    /**
     * The two longs and four floats are forwarded positionally in constructor order, so the
     * argument order in invoke must keep matching the constructor.
     */
    public final long $value;
    public final float $itemHeight;
    public final float $selectorHeight;
    public final float $selectorPadding;
    public final float $item;
    public final long $textStyle;
    public final DayTimePickerConfig style;
    public final Modifier modifier;
    public final Function1 callback;
    public final int changedBits;

    public DateTimePickerComposable(InitialConfig initialConfig, long j, float f, float f2, float f3, float f4, long j2, DayTimePickerConfig dayTimePickerConfig, Modifier modifier2, Function1 function1, int i) {
        this.size = initialConfig;
        this.$value = j;
        this.$itemHeight = f;
        this.$selectorHeight = f2;
        this.$selectorPadding = f3;
        this.$item = f4;
        this.$textStyle = j2;
        this.style = dayTimePickerConfig;
        this.modifier = modifier2;
        this.callback = function1;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object composer, Object state) {
        // Despite its local name, this is the Composer handed in as the first argument.
        Composer function1 = (Composer) composer;
        ((Integer) state).intValue();
        // The Integer given to invoke is only unboxed; flags come from changedBits with bit 0 set,
        // so 0 becomes 1, then pass through updateChangedFlags.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        DayTimePickerKt.DateTimeWheelPicker(this.size, this.$value, this.$itemHeight, this.$selectorHeight, this.$selectorPadding, this.$item, this.$textStyle, this.style, this.modifier, this.callback, function1, b);
        return Unit.INSTANCE;
    }
}
