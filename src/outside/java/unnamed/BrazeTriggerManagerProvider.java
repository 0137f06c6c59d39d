/*
 * Returns, on each invoke, whatever the static h method of the Braze trigger manager class gives.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BrazeTriggerManagerProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return com.braze.triggers.managers.f.h();
    }
}
