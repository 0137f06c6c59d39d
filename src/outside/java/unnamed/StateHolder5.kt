/*
 * Holds a fixed source plus a mutable pending request and retry count, starting at null and zero.
 */
package unnamed

class StateHolder5(
        val source: ButtonDimensions
) {
    var pendingRequest: PointerInputChange2? = null
    var retryCount: Int = 0
}
