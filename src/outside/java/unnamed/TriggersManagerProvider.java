/*
 * Function0 that returns com.braze.triggers.managers.a.a() on every call, with no caching of its
 * own.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TriggersManagerProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return com.braze.triggers.managers.a.a();
    }
}
