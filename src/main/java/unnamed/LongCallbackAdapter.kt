/*
 * Adapts a nullable-Long callback to a no-argument function that always passes null.
 */
package unnamed

internal class LongCallbackAdapter(callback: Function1<Long?, Unit>) : Function0<Unit> {
    @JvmField val callback: Function1<Long?, Unit> = callback

    override fun invoke() {
        return this.callback.invoke(null)
    }
}
