/*
 * Disposing unregisters the callback from its back navigation dispatcher.
 */
package unnamed

class DisposableCallback(
    private val dispatcher: BackNavigationHandler2,
    private val callback: BackNavigationHandler
) : DisposableResult {

    override fun dispose() {
        dispatcher.unregister(callback)
    }
}
