/*
 * Groups a screen's ActionHandler3 state with its dismiss and confirm actions.
 */
package unnamed

interface ScreenCallbacks {
    val state: ActionHandler3
    val onDismiss: () -> Unit
    val onConfirm: () -> Unit
}
