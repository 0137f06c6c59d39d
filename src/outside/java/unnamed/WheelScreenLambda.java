/*
 * Calls the time display composable with the stored time, modifier and size whenever Compose
 * invokes this lambda.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.ui.set.utils.TimeRevealKt;

public final class WheelScreenLambda implements Function2 {
    public final TimeComponents time;
    public final Modifier modifier;
    /**
     * The size is forwarded unchanged as a float to TimeDisplay.
     */
    public final float size;

    public WheelScreenLambda(TimeComponents timeComponents, Modifier dVar, float f, int i) {
        this.time = timeComponents;
        this.modifier = dVar;
        this.size = f;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        ((Number)object2).intValue();
        // The flags come from the constant 1, not from the incoming int.
        int n2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        TimeRevealKt.TimeDisplay(this.time, this.modifier, this.size, composer, n2);
        return Unit.INSTANCE;
    }
}
