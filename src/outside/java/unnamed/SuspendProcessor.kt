/*
 * Declares a suspending contract that processes a LayoutMeasurer and returns any result.
 */
package unnamed

interface SuspendProcessor {
    suspend fun process(layoutMeasurer: LayoutMeasurer): Any?
}
