/*
 * Merges one element into an accumulated CoroutineContext; a CoroutineStateHolder element is
 * replaced by the result of its copy() before it is added, while any other element is added as is.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineContextMerger implements Function2 {

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineContext coroutineContext = (CoroutineContext) obj;
        CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
        if (element2 instanceof CoroutineStateHolder) {
            return coroutineContext.plus(((CoroutineStateHolder) element2).copy());
        }
        return coroutineContext.plus(element2);
    }
}
