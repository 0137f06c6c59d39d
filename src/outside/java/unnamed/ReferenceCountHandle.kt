/*
 * Start raises counter.A and stop lowers it, so calls must pair.
 */
package unnamed

class ReferenceCountHandle(val counter: androidx.compose.runtime.Composer) : Playback {
    override fun start() {
        counter.A++
    }

    override fun stop() {
        counter.A--
    }
}
