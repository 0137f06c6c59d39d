/*
 * Filter over coroutine context elements: it returns the element as a CoroutineDispatcher when it
 * is one, and null for any other element, such as a Job.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ContextElementCastFunction implements Function1 {

    @Override
    public final Object invoke(Object object) {
        CoroutineContext.Element element = (CoroutineContext.Element) object;
        if (element instanceof CoroutineDispatcher) {
            return (CoroutineDispatcher) element;
        }
        return null;
    }
}
