package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda

interface SuspendCallback {
    /**
     * Runs the given suspend block and returns its result.
     */
    fun execute(block: SuspendLambda): Any?
}
