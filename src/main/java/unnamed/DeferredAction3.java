/*
 * Zero-argument action whose behavior is picked by the type given at construction, with the target
 * cast to match that type on each invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.flavors.Flavor;
import androidx.compose.runtime.MutableState;

public final class DeferredAction3 implements Function0 {
    public final Object target;
    public final int type;

    /**
     * Type 0 needs a Function0 target and any other type needs a MutableState that accepts a
     * Flavor; a mismatched pair fails with ClassCastException only when invoked.
     */
    public DeferredAction3(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Type 0 runs the wrapped callback; any other type selects the MitaVik flavor.
        switch (this.type) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                ((MutableState) this.target).setValue(Flavor.MITAVIK);
                return Unit.INSTANCE;
        }
    }
}
