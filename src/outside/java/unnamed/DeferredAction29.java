/*
 * Deferred no-argument action whose behavior is picked by kind, with two untyped payloads that
 * each case casts as it needs.
 */
package unnamed;

import com.braze.models.outgoing.BrazeProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction29 implements Function0 {

    public final int kind;

    public final Object first;
    public final Object second;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 expects a ToggleState6 and a Function0: it collapses the toggle before
            // running the function, then returns Unit.
            case 0:
                ToggleState6 toggleState6 = (ToggleState6) this.first;
                Function0 function0 = (Function0) this.second;
                toggleState6.setCollapsed(true);
                function0.invoke();
                return Unit.INSTANCE;
            // Any other kind treats first as a String and second as a properties object and
            // returns the helper's result unchanged.
            default:
                return com.braze.models.outgoing.event.a.b((String) this.first, (BrazeProperties) this.second);
        }
    }

    public DeferredAction29(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
