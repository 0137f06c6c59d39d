package unnamed

import rx.functions.Action1

/**
 * Error end of the registration presenter's requests: the error is logged. The compiled
 * DispatchingLambda8 (src/outside) reads another shape under this name (handleError(Throwable, Boolean)).
 */
class ErrorHandler : Action1<Throwable> {
    override fun call(error: Throwable) {
        Logger2.forest.debugThrowable(error)
    }
}
