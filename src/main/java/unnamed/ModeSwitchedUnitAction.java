/*
 * Wraps a no-argument function so that invoking the wrapper calls it once and returns Unit; an
 * integer variant picks the switch branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModeSwitchedUnitAction implements Function0 {
    public final int variant;
    public final Function0 $onCameraPermissionsResult;

    public ModeSwitchedUnitAction(int i, Function0 function0) {
        this.variant = i;
        this.$onCameraPermissionsResult = function0;
    }

    @Override
    public final Object invoke() {
        // Variant 0 and every other value take the same path: call the stored function, then
        // return Unit.INSTANCE.
        switch (this.variant) {
            case 0:
                this.$onCameraPermissionsResult.invoke();
                return Unit.INSTANCE;
            default:
                this.$onCameraPermissionsResult.invoke();
                return Unit.INSTANCE;
        }
    }
}
