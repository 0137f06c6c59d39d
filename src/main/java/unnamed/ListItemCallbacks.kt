/*
 * Supplies two no-argument callbacks, one for going back and one for dismissing.
 */
package unnamed

interface ListItemCallbacks {
    val onBack: () -> Unit
    val onDismiss: () -> Unit
}
