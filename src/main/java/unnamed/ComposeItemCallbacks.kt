/*
 * Pairs an item's state with its confirm and dismiss callbacks.
 */
package unnamed

interface ComposeItemCallbacks {

    val state: ItemState

    val onConfirm: () -> Unit

    val onDismiss: () -> Unit
}
