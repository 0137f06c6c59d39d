/*
 * Zero-argument Kotlin function that returns Braze.H() when variant is 0 and
 * com.braze.events.a.W() for any other variant.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeProvider4 implements Function0 {
    public final int variant;

    public BrazeProvider4(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Braze.H();
            default:
                return com.braze.events.a.W();
        }
    }
}
