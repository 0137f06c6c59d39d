/*
 * Function with no arguments that returns the result of a static Braze manager call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BrazeInstanceGetter implements Function0 {
    @Override
    public final Object invoke() {
        return com.braze.managers.m.v();
    }
}
