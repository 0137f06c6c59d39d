package unnamed

import kotlin.coroutines.SafeContinuation

/**
 * Holds either a finished result or a waiting continuation for the ongoing parkings list.
 */
class PendingResultHolder {
    var result: Result<List<OngoingParking>>? = null
    var continuation: SafeContinuation<List<OngoingParking>>? = null
}
