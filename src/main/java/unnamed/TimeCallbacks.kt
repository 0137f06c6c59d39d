/*
 * Receives Long time values, with separate calls for updates and seeks.
 */
package unnamed

public interface TimeCallbacks {
    public abstract fun onTimeUpdate(value: Long)

    public abstract fun onTimeSeek(value: Long)
}
