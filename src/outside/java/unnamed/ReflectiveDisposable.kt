/*
 * Disposing calls the stored method on target with the stored argument reflectively.
 */
package unnamed

import java.lang.reflect.Method

class ReflectiveDisposable(val method: Method, val target: Any, val argument: Any) : Disposables.Handle {
    override fun dispose() {
        method.invoke(target, argument)
    }
}
