/*
 * No-argument lambda that dispatches on a kind fixed at construction, and the target's type
 * depends on that kind. Kind 0 invokes the target as a function and returns Unit. Any other kind
 * casts the target to a Braze trigger action and returns the trigger manager helper's result for
 * it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeTriggerAction implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ BrazeTriggerAction(Object target, int id) {
        this.kind = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int id = this.kind;
        Object obj = this.target;
        switch (id) {
            case 0:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            default:
                return com.braze.triggers.managers.g.c((com.braze.triggers.actions.a) obj);
        }
    }
}
