/*
 * Two-argument function that casts its first argument to SaverScope without using it and returns
 * the given BaselineShift's multiplier.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.saveable.SaverScope;

public final class FieldSelector implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaverScope scope = (SaverScope) obj;
        return ((BaselineShift) obj2).getMultiplier();
    }
}
