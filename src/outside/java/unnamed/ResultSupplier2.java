/*
 * Function0 returning a value chosen by kind: 0, 2 and the default branch call into Braze, while 1
 * returns Unit. Any kind beyond 2 takes the default branch.
 */
package unnamed;

import com.braze.Braze;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultSupplier2 implements Function0 {
    public final int kind;

    public ResultSupplier2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.Companion.d();
            case 1:
                return Unit.INSTANCE;
            case 2:
                return com.braze.managers.a0.e();
            default:
                return com.braze.requests.e.l();
        }
    }
}
