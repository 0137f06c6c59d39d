/*
 * A callback contract with start and stop notifications and updates that carry a CameraEvent.
 */
package unnamed

public interface TouchListener {

    public fun onUpdate(event: CameraEvent)

    public fun onStop()

    public fun onStart()

}
