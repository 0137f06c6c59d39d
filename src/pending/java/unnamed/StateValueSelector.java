package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Saver restore step that returns the held value and ignores the scope.
 */
public final class StateValueSelector implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateSaverScope saverScope = (StateSaverScope) obj;
        return ((SavedValueHolder) obj2).value;
    }
}
