/*
 * Holds an item holder of type T together with a dismissal callback.
 */
package unnamed

class PendingAction<T>(
    val item: ItemHolder<T>,
    val onDismiss: () -> Unit
)
