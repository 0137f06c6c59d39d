/*
 * A Function0 that acts on target according to kind, and target's runtime type must suit that
 * kind. Kind 0 reads a String from a MutableState. Kind 1 emits the default view event and returns
 * Unit. Any other kind passes the target string and the fixed string "36.0.0" to
 * com.braze.storage.e0.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class MultiSupplier implements Function0 {

    public final int kind;

    public final Object target;

    public MultiSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Throws ClassCastException if target is not a MutableState or if the state holds
                // a non-String value. A null value passes through the cast.
                return (String) ((MutableState) this.target).getValue();
            case 1:
                ((EventEmitter) this.target).events.emit(ViewEvent.Default.INSTANCE);
                return Unit.INSTANCE;
            default:
                return com.braze.storage.e0.a((String) this.target, "36.0.0");
        }
    }
}
