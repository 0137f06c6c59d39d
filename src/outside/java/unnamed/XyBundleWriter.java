/*
 * Writes the captured x and y offsets, each wrapped as a Dp, into the argument's service property
 * holder under the keys "x" and "y".
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Dp;

public final class XyBundleWriter implements Function1 {
    public final float xOffset;
    public final float yOffset;

    public XyBundleWriter(float xOffset, float yOffset) {
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @Override
    public Object invoke(Object p1) {
        ServiceHolder3 bundle = (ServiceHolder3) p1;
        // Throws if the argument is null, before the holder is touched.
        bundle.getClass();

        PropertyHolder propertyHolder = bundle.service;
        propertyHolder.add(new Dp(this.xOffset), "x");
        propertyHolder.add(new Dp(this.yOffset), "y");

        return Unit.INSTANCE;
    }
}
