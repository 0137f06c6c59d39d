/*
 * Function0 that chooses its result by classId: 0 returns Braze.q1(), 1 returns Unit, and any
 * other value returns com.braze.events.a.i().
 */
package unnamed;

import com.braze.Braze;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeInvoker implements Function0 {
    public final int classId;

    public BrazeInvoker(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        if (i == 0) {
            return Braze.q1();
        }
        if (i == 1) {
            return Unit.INSTANCE;
        }
        return com.braze.events.a.i();
    }
}
