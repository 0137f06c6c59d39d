/*
 * Callbacks for a dismissal and for the selection of a duration.
 */
package unnamed

public interface ListenerCallbacks {
    public fun onDismissed()
    public fun onItemSelected(item: SelectedDuration)
}
