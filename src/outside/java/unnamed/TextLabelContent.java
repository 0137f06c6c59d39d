/*
 * A two-argument lambda taking a Composer and an Integer that calls TextLabel with the captured
 * description and label resource and fixed changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLabelContent implements Function2 {
    public final String $description;
    public final int $labelResName;

    /**
     * The middle constructor argument is not stored; only description and labelResName reach
     * invoke.
     */
    public TextLabelContent(String description, int labelResNameShort, int labelResName) {
        this.$description = description;
        this.$labelResName = labelResName;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // No flags are captured, so the constant 1 goes to updateChangedFlags, and the Integer
        // argument's value is unused.
        BarrierParkingComponents.TextLabel(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.$labelResName, (androidx.compose.runtime.Composer) obj, this.$description);
        return Unit.INSTANCE;
    }
}
