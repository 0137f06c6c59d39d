/*
 * Adapts a stored callback to a one-argument function; kind 0 calls a no-argument action, null
 * callbacks included, and any other kind passes the argument on as a Boolean.
 */
package unnamed

import kotlin.Function
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class KeyboardCallbackAdapter(

    private val callback: Function<*>?,

    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {

        when (kind) {

            0 -> {
                val onAction = callback as Function0<*>?
                onAction?.invoke()
            }

            else -> {
                val onChange = callback as Function1<Boolean, Unit>
                // An argument that is not a Boolean throws ClassCastException here.
                onChange.invoke(p1 as Boolean)
            }
        }
    }
}
