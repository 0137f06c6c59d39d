/*
 * Each invoke returns the result of com.braze.triggers.managers.f.l().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConfigLookup implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return com.braze.triggers.managers.f.l();
    }
}
