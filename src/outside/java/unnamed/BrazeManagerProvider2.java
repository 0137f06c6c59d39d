/*
 * Returns the result of a static Braze managers call on every invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BrazeManagerProvider2 implements Function0 {

    @Override
    public final Object invoke() {
        Object result = com.braze.managers.y.c();
        return result;
    }
}
