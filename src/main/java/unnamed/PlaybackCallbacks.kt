/*
 * Declares three callbacks, for playback starting, stopping and resetting.
 */
package unnamed

interface PlaybackCallbacks {
    fun onStarted()

    fun onStopped()

    fun onReset()
}
