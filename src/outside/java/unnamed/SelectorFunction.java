/*
 * Key selector that returns the key of the keyed-list item and ignores the scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SelectorFunction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectorScope scope = (SelectorScope) obj;
        return ((KeyedList.Item) obj2).key;
    }
}
