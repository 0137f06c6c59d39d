/*
 * Function0 that returns the result of a static Braze dispatch call each time it runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BrazeDispatchCallable implements Function0 {

    @Override
    public final Object invoke() {
        return com.braze.dispatch.f.h();
    }
}
