package unnamed

import rx.functions.Action1

/**
 * Error end of the legacy flag picker's country loading: the throwable is only logged.
 */
class ThrowableHandler : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        Logger2.forest.debugThrowable(throwable)
    }
}
