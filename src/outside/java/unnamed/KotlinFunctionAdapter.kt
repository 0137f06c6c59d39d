/*
 * Adapts a Kotlin lambda to an RxJava Function that simply calls it.
 */
package unnamed

import io.reactivex.functions.Function

class KotlinFunctionAdapter<T : Any, R : ResultSource>(
    val function: (T) -> R,
) : Function<T, R> {
    override fun apply(input: T): R = function(input)
}
