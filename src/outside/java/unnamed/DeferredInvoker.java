/*
 * Deferred action chosen by kind. Kind 0 invokes a Function1 with null, kind 1 returns the result
 * of Braze.C on a Braze instance, and any other kind calls J on a Recomposer. Kind 0 and kinds
 * above 1 return Unit.
 */
package unnamed;

import androidx.compose.runtime.Recomposer;

import com.braze.Braze;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvoker implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            ((Function1) this.target).invoke(null);
            return Unit.INSTANCE;
        } else if (i == 1) {
            return Braze.C((Braze) this.target);
        } else {
            ((Recomposer) this.target).J();
            return Unit.INSTANCE;
        }
    }
}
