package unnamed

import io.reactivex.functions.Consumer

/**
 * Logs the push setting the server has saved.
 */
class SettingAction(private val setting: () -> String) : Consumer<Any> {
    override fun accept(response: Any) {
        Logger2.forest.infoMessage("%s", setting())
    }
}
