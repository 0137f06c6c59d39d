package unnamed

import androidx.compose.runtime.saveable.SaverScope

/**
 * save delegates to reducer and restore delegates to forward.
 */
class VectorConverter(val forward: Function1<Any, Any>, val reducer: Function2<SaverScope, Any, Any>) :
    Saver<Any, Any> {
    override fun save(scope: SaverScope, value: Any): Any? = reducer.invoke(scope, value)

    override fun restore(value: Any): Any? = forward.invoke(value)
}
