package unnamed

import rx.functions.Action1

/**
 * Logs the status a request answered.
 */
class StringBuilderConcat : Action1<Any?> {
    override fun call(status: Any?) {
        Logger2.forest.infoMessage("%s", status)
    }
}
