/*
 * A no-argument function whose variant picks the call made on each invoke. Variant 0 returns
 * Braze.P0(), and any other value returns com.braze.events.a.e().
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeProvider3 implements Function0 {
    public final int variant;

    public BrazeProvider3(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Braze.P0();
            default:
                return com.braze.events.a.e();
        }
    }
}
