/*
 * Function that ignores its SaverScope and returns the value held by an IndexHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.saveable.SaverScope;

public final class StateExtractor implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaverScope scope = (SaverScope) obj;
        return ((IndexHolder) obj2).value;
    }
}
