/*
 * No-argument lambda that returns the result of the Braze models helper b() each time it is
 * invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BrazeDefaultProvider2 implements Function0 {
    @Override
    public final Object invoke() {
        return com.braze.models.a.b();
    }
}
