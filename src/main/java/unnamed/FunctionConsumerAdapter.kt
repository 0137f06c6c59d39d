/*
 * Lets one Kotlin lambda serve as a ThrowingConsumer, which drops the result, and as an RxJava
 * Function.
 */
package unnamed

import io.reactivex.functions.Function

class FunctionConsumerAdapter<T : Any, R: Any?>(
    val function: (T) -> R
) : ThrowingConsumer<T>, Function<T, R> {
    override fun accept(t: T) {
        function(t)
    }

    override fun apply(from: T): R {
        return function.invoke(from)
    }
}
