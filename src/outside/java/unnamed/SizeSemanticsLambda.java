/*
 * Semantics block that records a horizontal and a vertical size under fixed keys.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Dp;

public final class SizeSemanticsLambda implements Function1 {
    public final float horizontalPx;
    public final float verticalPx;

    public SizeSemanticsLambda(float horizontalPx, float verticalPx) {
        this.horizontalPx = horizontalPx;
        this.verticalPx = verticalPx;
    }

    @Override
    public final Object invoke(Object obj) {
        ServiceHolder3 semanticsPropertyReceiver = (ServiceHolder3) obj;
        PropertyHolder properties = semanticsPropertyReceiver.service;
        // Values are wrapped as Dp whatever the field names say, and put takes the value before
        // the key. For example, 8f is stored as Dp(8f) under the key horizontal.
        properties.put(new Dp(this.horizontalPx), "horizontal");
        properties.put(new Dp(this.verticalPx), "vertical");
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
