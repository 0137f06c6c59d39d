package unnamed

import net.quarotro.android.parking.flows.components.swishsupport.finalizer.viewmodel.FinalizeResult

/**
 * Exposes the current finalize state and takes the result receiver.
 */
interface SwishFinalizerHolder {
    fun getFinalizerState(): FinalizeNodes
    fun setListener(finalizeResult: FinalizeResult)
}
