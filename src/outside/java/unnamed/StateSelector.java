/*
 * Function that ignores its SaverScope and returns the value stored in a StateHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.saveable.SaverScope;

public final class StateSelector implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaverScope scope = (SaverScope) obj;
        return ((StateHolder) obj2).value;
    }
}
