/*
 * Contract pairing an isRunning flag with a shutdown call.
 */
package unnamed

interface Stoppable {
  val isRunning: Boolean

  fun shutdown()
}
