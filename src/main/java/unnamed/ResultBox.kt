/*
 * Compose Saver built from two functions: save passes the scope and value to combiner, and restore
 * hands the saved value to mapper.
 */
package unnamed

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.Saver

class ResultBox(
    val mapper: Function1<Any, Any?>,
    val combiner: Function2<SaverScope, Any, Any?>,
) : Saver<Any, Any> {
    override fun SaverScope.save(value: Any): Any? = combiner.invoke(this, value)

    override fun restore(value: Any): Any? = mapper(value)
}
