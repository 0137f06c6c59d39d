package unnamed

import rx.functions.Action0

/**
 * Logs the end of the data pre-load (PreLoadBroadcastReceiver).
 */
class OnCompletedAction : Action0 {
    override fun call() {
        Logger2.forest.infoMessage("data pre-loading completed")
    }
}
