/*
 * Holds one of two zero-argument actions, chosen by variant, with its inputs in first and second.
 * Variant 0 runs a dismiss callback and then reports the hidden event. Any other variant forwards
 * both fields to a static call and returns its result.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.rally.components.RallyBottomSheetEvent;

public final class CallbackAction implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;

    public CallbackAction(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Function0 onDismiss = (Function0) this.first;
                Function1 onEvent = (Function1) this.second;
                // The dismiss callback always finishes before the HIDDEN event is sent.
                onDismiss.invoke();
                onEvent.invoke(RallyBottomSheetEvent.HIDDEN);
                return Unit.INSTANCE;
            default:
                return com.braze.requests.d.a((com.braze.requests.d) this.first, (List) this.second);
        }
    }
}
