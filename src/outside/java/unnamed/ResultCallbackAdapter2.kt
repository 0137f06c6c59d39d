/*
 * Adapts a one-argument callback to a result listener, passing the result and ignoring the key.
 */
package unnamed

class ResultCallbackAdapter2(
    val callback: Function1<Any?, Unit>
) : Function2<Any, FragmentResultKey, Unit> {

    override fun invoke(result: Any, key: FragmentResultKey) {
        callback.invoke(result)
    }
}
