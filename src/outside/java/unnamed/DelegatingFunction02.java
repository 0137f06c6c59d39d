/*
 * Zero-argument callback with three behaviours chosen by kind. Kind 0 passes target as a String to
 * Braze.Q0 and returns its result. Kind 1 invokes target as a Function0 and returns Unit. Any
 * other kind passes target to com.braze.managers.a0.a and returns that result.
 */
package unnamed;

import com.braze.Braze;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingFunction02 implements Function0 {
    public final int kind;
    public final Object target;

    public DelegatingFunction02(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.Q0((String) this.target);
            case 1:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                return com.braze.managers.a0.a((com.braze.managers.a0) this.target);
        }
    }
}
