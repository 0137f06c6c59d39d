/*
 * A two-argument function that casts its arguments to a coroutine context and an element, then
 * returns CoroutineContext.DefaultImpls.a applied to them.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineContextPlusOperator implements Function2 {
    @Override
    public final Object invoke(Object context, Object next) {
        CoroutineContext.Element element = (CoroutineContext.Element) next;
        return CoroutineContext.DefaultImpls.a((CoroutineContext) context, element);
    }
}
