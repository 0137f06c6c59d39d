/*
 * Concrete FlowUpdater that only forwards the shared Sentinels to its superclass.
 */
package unnamed

class DefaultFlowUpdater(
    shared: Sentinels,
) : FlowUpdater(shared)
