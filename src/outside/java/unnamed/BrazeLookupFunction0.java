/*
 * Groups several Braze lookups in one function class. The kind value picks the static call that
 * invoke returns. Kinds 0, 1 and 2 are matched explicitly, and every other value falls to the last
 * call.
 */
package unnamed;

import com.braze.Braze;
import com.braze.support.ReflectionUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeLookupFunction0 implements Function0 {
    public final int kind;

    public BrazeLookupFunction0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.v();
            case 1:
                return ReflectionUtils.g();
            case 2:
                return com.braze.events.a.Q();
            default:
                return com.braze.support.d.c();
        }
    }
}
