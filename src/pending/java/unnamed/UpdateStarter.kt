package unnamed

import androidx.activity.result.ActivityResultLauncher
import net.quarotro.android.inappupdate.lib.InAppUpdateController
import net.quarotro.android.inappupdate.lib.Mode

@Suppress("REDUNDANT_CAST_TO_ANY")
class UpdateStarter(
    val owner: InAppUpdateController,
) : (UpdateInfo, Mode) -> Unit {
    override fun invoke(updateInfo: UpdateInfo, updateType: Mode) {
        // The mode is stored on the controller before launching, so the result handler can read
        // which flow was started.
        owner.mode = updateType
        // 0 = flexible update, 1 = immediate update
        val updateOptions: UpdateOptions = when (updateType) {
            Mode.FLEXIBLE -> UpdateOptionsFactory.builder(0).build()
            Mode.IMMEDIATE -> UpdateOptionsFactory.builder(1).build()
        }
        val appUpdateManager = owner.appUpdateManager
        val handler = InAppUpdateResultHandler(
            updateInfo = updateInfo,
            controller = owner,
        )
        // The double cast drops the launcher's declared input type so it fits the wrapper.
        val launcher =
            owner.produceIntentLauncher(handler) as Any as ActivityResultLauncher<Any?>
        val wrapper = FrameworkOpenHelperFactory(
            intentLauncher = launcher,
        )
        // Options are built fresh for each call.
        appUpdateManager.startUpdate(updateInfo, wrapper, updateOptions)
    }
}
