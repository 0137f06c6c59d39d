package unnamed

import rx.functions.Action1

/**
 * Logs a failed status request before the error goes on.
 */
class ErrorLoggingAction : Action1<Throwable> {
    override fun call(error: Throwable) {
        Logger2.forest.debugThrowable(error)
    }
}
