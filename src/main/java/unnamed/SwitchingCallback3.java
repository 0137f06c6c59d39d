/*
 * Turns a one-argument callback into a no-argument Function0 by storing the argument and a kind
 * tag. invoke passes the stored value to the callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.carrepo.models.Region;

public final class SwitchingCallback3 implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Object value;

    public SwitchingCallback3(int kind, Object value, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 casts the value to String, and any other kind casts it to Region, so a value of
        // the wrong type throws ClassCastException at invoke time.
        switch (this.kind) {
            case 0:
            {
                String it = (String) this.value;
                this.callback.invoke(it);
                return Unit.INSTANCE;
            }
            default:
            {
                Region region = (Region) this.value;
                this.callback.invoke(region);
                return Unit.INSTANCE;
            }
        }
    }
}
