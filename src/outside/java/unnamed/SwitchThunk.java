/*
 * Packs several no-argument actions into one Function0 and picks one by the variant number.
 */
package unnamed;

import com.braze.Braze;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchThunk implements Function0 {
    public final int variant;
    /**
     * Its runtime type must match the variant: Braze for 0, Function0 for 1,
     * ChannelSelectionViewModel for 2, ChildSizeModifierNode otherwise.
     */
    public final Object captured;

    public SwitchThunk(Object obj, int variant) {
        this.variant = variant;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Braze.M((Braze) this.captured);
            case 1:
                ((Function0) this.captured).invoke();
                return Unit.INSTANCE;
            case 2:
                ((ChannelSelectionViewModel) this.captured).selectChannel("employee-beta-opt-out");
                return Unit.INSTANCE;
            default:
                // Every variant above 2 ends here, returning the dimension state's value as a
                // boxed Float.
                return Float.valueOf((float) ((ChildSizeModifierNode) this.captured).dimensionState.getValue());
        }
    }
}
