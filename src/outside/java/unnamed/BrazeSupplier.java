/*
 * Zero-argument function that returns the result of Braze.c() each time it is invoked.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return Braze.c();
    }
}
