/*
 * Deferred conversion that, when invoked, asks the held PixelDensity to convert the stored dp
 * value and returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DpToPxAction implements Function0 {
    public final PixelDensity density;
    public final float dp;

    public DpToPxAction(float f, PixelDensity density) {
        this.density = density;
        this.dp = f;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.density.dpToPx(this.dp);
    }
}
