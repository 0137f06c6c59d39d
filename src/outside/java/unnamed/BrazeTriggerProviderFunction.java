/*
 * Each invoke returns the result of com.braze.triggers.managers.f.m(); the function captures
 * nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BrazeTriggerProviderFunction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return com.braze.triggers.managers.f.m();
    }
}
