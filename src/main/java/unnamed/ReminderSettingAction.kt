package unnamed

import io.reactivex.functions.Consumer

/**
 * Logs that the server has saved the expiring parking reminder setting.
 */
class ReminderSettingAction(private val setting: ReminderSettingCallback) : Consumer<Any> {
    override fun accept(response: Any) {
        Logger2.forest.infoMessage("Push setting saved: %s", setting())
    }
}
