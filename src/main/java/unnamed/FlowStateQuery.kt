/*
 * Exposes three boolean checks: ready, expanded and dismissed.
 */
package unnamed

interface FlowStateQuery {
    fun isReady(): Boolean
    fun isExpanded(): Boolean
    fun isDismissed(): Boolean
}
