/*
 * Action that returns Braze.b1() for kind 0 and com.braze.events.a.k() for any other kind.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeEventSelector implements Function0 {
    public final int kind;

    public BrazeEventSelector(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        // The kind is fixed at construction, so an instance always takes the same branch.
        if (i == 0) {
            return Braze.b1();
        }
        return com.braze.events.a.k();
    }
}
