/*
 * Contract for anything that can be started and stopped on request.
 */
package unnamed

interface PlayerControls {
    fun start()
    fun stop()
}
