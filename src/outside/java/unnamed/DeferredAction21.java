/*
 * No-argument action chosen by kind. Kind 0 passes the target, as a String, to Braze.f1 and
 * returns its result. Any other kind runs the target as a PendingTask through TaskRunner and
 * returns Unit.
 */
package unnamed;

import com.braze.Braze;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction21 implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredAction21(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.f1((String) this.target);
            default:
                TaskRunner.run((PendingTask) this.target);
                return Unit.INSTANCE;
        }
    }
}
