/*
 * Bundles a screen's event callbacks as function-valued properties, extending ListItemCallbacks
 * and overriding its onDismiss.
 */
package unnamed

interface ScreenCallbacks2 : ListItemCallbacks {
    override val onDismiss: () -> Unit

    val onAccountSelected: (Long) -> Unit
    val onRetry: () -> Unit
    val onPlugSelected: (Long) -> Unit
    val onError: (Any) -> Any
    val onLongPressed: (Long) -> Unit
    val onTimeChanged: (Long) -> Unit
    val onDurationChanged: (Long) -> Unit
}
