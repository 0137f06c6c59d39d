/*
 * Defers one call to com.braze.triggers.managers.g.a with the captured action and long value, and
 * makes that call again on every invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BrazeTriggerLambda implements Function0 {
    public final com.braze.triggers.actions.a $source;
    public final long $time;

    public BrazeTriggerLambda(com.braze.triggers.actions.h hVar, long j) {
        this.$source = hVar;
        this.$time = j;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return com.braze.triggers.managers.g.a(this.$source, this.$time);
    }
}
