/*
 * Zero-argument supplier that returns com.braze.requests.framework.d.c() on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RequestClientSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return com.braze.requests.framework.d.c();
    }
}
