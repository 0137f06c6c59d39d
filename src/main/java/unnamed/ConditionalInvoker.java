/*
 * Function1 that runs one of two callbacks, chosen by the flag fixed at construction, and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalInvoker implements Function1 {
    public final boolean condition;
    public final Function0 ifTrue;
    public final Function0 ifFalse;

    public ConditionalInvoker(boolean z, Function0 function0, Function0 function02) {
        this.condition = z;
        this.ifTrue = function0;
        this.ifFalse = function02;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        if (this.condition) {
            this.ifTrue.invoke();
        } else {
            this.ifFalse.invoke();
        }
        return Unit.INSTANCE;
    }
}
