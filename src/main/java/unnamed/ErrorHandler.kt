package unnamed

import rx.functions.Action1

/**
 * Error end of the registration presenter's requests: the error is logged.
 */
class ErrorHandler : Action1<Throwable> {
    override fun call(error: Throwable) {
        Logger2.forest.logThrowableMessage(error, "registration request failed")
    }
}
