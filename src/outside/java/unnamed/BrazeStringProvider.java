/*
 * Zero-argument Kotlin function that returns Braze.t() when built with variant 0 and
 * com.braze.events.a.l() for every other variant, on each call of invoke().
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeStringProvider implements Function0 {
    public final int variant;

    public BrazeStringProvider(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Braze.t();
            default:
                return com.braze.events.a.l();
        }
    }
}
