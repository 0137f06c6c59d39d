/*
 * Keeps three nullable Double values and a string so that invoke can call LocationCard.Content
 * with them and a supplied Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DoubleFieldsComposable implements Function2 {
    /**
     * Boxed Doubles, so each may be null and is passed on as null.
     */
    public final Double firstValue;
    public final Double secondValue;
    public final Double thirdValue;
    public final String text;

    public DoubleFieldsComposable(int i, Double firstValue, Double secondValue, Double thirdValue, String text) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The mask is built from the constant 1 alone, so only bit 0 is set before
        // updateChangedFlags.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        LocationCard.Content(this.firstValue, this.secondValue, this.thirdValue, this.text, composer, b);
        return Unit.INSTANCE;
    }
}
