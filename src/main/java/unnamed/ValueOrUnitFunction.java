/*
 * Function0 whose kind picks the behaviour: kind 0 reads a numeric State as a Float, and any other
 * kind calls navigateUp on a VehicleListNavigator and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;

public final class ValueOrUnitFunction implements Function0 {
    public final int kind;
    /**
     * Must be a State for kind 0 and a VehicleListNavigator for any other kind, or the cast in
     * invoke fails.
     */
    public final Object target;

    public ValueOrUnitFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Float.valueOf(((Number) ((State) this.target).getValue()).floatValue());
            default:
                ((VehicleListNavigator) this.target).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
