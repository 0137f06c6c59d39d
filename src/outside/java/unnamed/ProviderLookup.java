/*
 * Saver function that saves a scrollable list state as its current integer offset, ignoring the
 * SaverScope argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.saveable.SaverScope;

public final class ProviderLookup implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object it) {
        SaverScope Saver = (SaverScope) obj;
        return ((MutableIntValue) ((ScrollableListState) it).offset).getIntValue();
    }
}
