/*
 * Zero-argument callback whose action depends on kind. Kind 0 installs second as the callback of
 * the CallbackHolder held in first. Any other kind calls the Function1 held in first with second
 * cast to PlugStatusInfo. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo;

public final class SetterThunk implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SetterThunk(int n, Object object, Object object2) {
        this.kind = n;
        this.first = object;
        this.second = object2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object value = this.second;
        Object target = this.first;
        // Nothing checks kind against the object types at construction, so a wrong pairing only
        // shows up as a ClassCastException when invoke runs.
        switch (kind) {
            case 0:
                ((CallbackHolder) target).setCallback((Function0) value);
                return Unit.INSTANCE;
            default:
                ((Function1) target).invoke((PlugStatusInfo) value);
                return Unit.INSTANCE;
        }
    }
}
