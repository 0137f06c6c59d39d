/*
 * Adapts two functions into a Compose Saver: save passes the SaverScope and the value to reducer,
 * and restore passes the saved value to forward.
 */
package unnamed

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.Saver

class VectorConverter(val forward: Function1<Any, Any>, val reducer: Function2<SaverScope, Any, Any>) :
    Saver<Any, Any> {
    override fun SaverScope.save(value: Any): Any? = reducer.invoke(this, value)

    override fun restore(value: Any): Any? = forward.invoke(value)
}
