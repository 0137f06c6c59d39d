/*
 * Holds a target, a navigator and a result key; invoke forwards the latter two to the target's
 * onEvent with false and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredInvocation2 implements Function0 {
    public final SettingsSectionHost target;
    public final TypedNavigator request;
    public final ResultKey callback;

    public DeferredInvocation2(SettingsSectionHost target, TypedNavigator request, ResultKey callback) {
        this.target = target;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        ((EventListener) this.target).onEvent(this.request, this.callback, false);
        return Unit.INSTANCE;
    }
}
