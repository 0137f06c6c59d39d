/*
 * Save function that ignores its SaverScope and returns the value field of the given
 * SavedValueHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.saveable.SaverScope;

public final class StateValueSelector implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaverScope saverScope = (SaverScope) obj;
        return ((SavedValueHolder) obj2).value;
    }
}
