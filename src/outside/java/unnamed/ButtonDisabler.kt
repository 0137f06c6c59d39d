/*
 * When run, switches off both the back callback and the navigation callback of the given handler.
 */
package unnamed

class ButtonDisabler(
    scope: BackEventScope,
    private val handler: BackNavigationHandler
) : BackEventHandler {

    override fun run() {
        handler.backCallback.isEnabled = false
        handler.navigationCallback.setEnabled(false)
    }
}
