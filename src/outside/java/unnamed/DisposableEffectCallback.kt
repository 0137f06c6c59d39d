/*
 * Ignores the back event and returns a new ResourceDisposable around the stored controller.
 */
package unnamed

class DisposableEffectCallback constructor(
    val state: EffectController
) : (BackEvent2) -> ResourceDisposable {
    override fun invoke(context: BackEvent2): ResourceDisposable {
        return ResourceDisposable(state)
    }
}
