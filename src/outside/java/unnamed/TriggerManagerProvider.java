/*
 * Returns the result of the static triggers managers f.c method on every invocation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TriggerManagerProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return com.braze.triggers.managers.f.c();
    }
}
