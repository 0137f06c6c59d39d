/*
 * Adapts a one-argument callback to a two-argument function by ignoring the ResultKey.
 */
package unnamed

class ResultConsumer(val callback: Function1<Any, Unit>) : Function2<Any, ResultKey, Unit> {

    override fun invoke(result: Any, unused: ResultKey) {
        callback.invoke(result)
    }
}
