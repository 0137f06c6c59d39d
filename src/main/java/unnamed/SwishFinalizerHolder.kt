package unnamed

import net.quarotro.android.parking.flows.components.swishsupport.finalizer.viewmodel.FinalizeResult

/**
 * Exposes the finalize routes and takes the result the finalize page ends with.
 */
interface SwishFinalizerHolder {
    val finalizerState: FinalizeNodes
    fun finishFlowWithResult(result: FinalizeResult)
}
