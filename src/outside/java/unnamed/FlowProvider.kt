/*
 * Supplies a SharedFlowWrapper whose element type callers do not learn.
 */
package unnamed

interface FlowProvider {
    fun asFlow(): SharedFlowWrapper<*>
}
