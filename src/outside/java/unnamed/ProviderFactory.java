/*
 * Function0 that returns androidx.compose.runtime.p.a(5) on each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory
implements Function0 {
    @Override
    public final Object invoke() {
        return androidx.compose.runtime.p.a(5);
    }
}
