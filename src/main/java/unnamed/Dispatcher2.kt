/*
 * Single-method interface that maps a method type and its arguments to a result.
 */
package unnamed

import java.util.ArrayList
import kotlin.reflect.KClass

fun interface Dispatcher2<T> {
    fun dispatch(methodType: KClass<*>, methodArgs: ArrayList<*>): Any
}
