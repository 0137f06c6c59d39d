/*
 * Runnable that cancels the work chain for the given work ID, passed as a string.
 */
package unnamed

import java.util.UUID

class CancelWorkRunnable(
    private val workManagerImpl: androidx.work.impl.c,
    private val workId: UUID,
) : Runnable {
    override fun run() {
        WorkChainCancellation.cancelWorkChain(workManagerImpl, workId.toString())
    }
}
