/*
 * Zero-argument callback whose kind, fixed at construction, picks one of three actions: passing an
 * account id to a one-argument callback, running a callback and then marking a sheet state
 * visible, or passing options to a one-argument callback.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.rally.components.RallyBottomSheetEvent;
import androidx.compose.runtime.MutableState;

public final class BottomSheetLambda3 implements Function0 {
    public final int kind;
    public final Function callback;
    public final Object target;

    /**
     * Kind must be paired with matching target and callback types, or invoke fails with a
     * ClassCastException.
     */
    public BottomSheetLambda3(int i, Object target, Function function) {
        this.kind = i;
        this.callback = function;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((Function1) callback).invoke(((AccountItem4) target).getAccountUniqueId());
                return Unit.INSTANCE;
            // The callback runs first, so the state becomes VISIBLE only if it returns without
            // throwing.
            case 1:
                ((Function0) callback).invoke();
                ((MutableState) target).setValue(RallyBottomSheetEvent.VISIBLE);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1, such as 2 or -1, lands here.
            default:
                ((Function1) callback).invoke(((ParkByOrderResult) target).getOptions());
                return Unit.INSTANCE;
        }
    }
}
