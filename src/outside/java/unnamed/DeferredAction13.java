/*
 * Deferred action whose behavior is fixed by classId. Case 0 calls the stored Function1 with the
 * stored SubscriptionPackage and returns Unit. Any other classId passes the stored String and Map
 * to com.braze.triggers.managers.b.a and returns its result.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction13 implements Function0 {
    public final int classId;
    public final Object target;
    public final Object argument;

    public DeferredAction13(int i, Object obj, Object obj2) {
        this.classId = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                ((Function1) this.target).invoke((SubscriptionPackage) this.argument);
                return Unit.INSTANCE;
            default:
                return com.braze.triggers.managers.b.a((String) this.target, (Map) this.argument);
        }
    }
}
