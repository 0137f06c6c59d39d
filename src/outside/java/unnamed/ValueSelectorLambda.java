/*
 * Ignores the SaverScope and returns the value field of the FontSynthesisWrapper it is given.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.saveable.SaverScope;

public final class ValueSelectorLambda implements Function2 {
    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SaverScope saverScope = (SaverScope) obj;
        // Input of any other type throws ClassCastException.
        return ((FontSynthesisWrapper) obj2).value;
    }
}
