package unnamed

import rx.functions.Action1

/**
 * Logs a failed data pre-load (PreLoadBroadcastReceiver).
 */
class OnErrorAction : Action1<Throwable> {
    override fun call(error: Throwable) {
        Logger2.forest.logThrowableMessage(error, "data pre-loading failed")
    }
}
