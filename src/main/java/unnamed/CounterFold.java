/*
 * Coroutine-context fold step that adds one per visited element, so folding from 0 over three
 * elements yields 3.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CounterFold implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        Integer value = (Integer) p1;
        CoroutineContext.Element mainElement = (CoroutineContext.Element) p2;
        return Integer.valueOf(value.intValue() + 1);
    }
}
