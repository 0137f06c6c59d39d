/*
 * Starts a Play in-app update for the given update info and mode. It first stores the mode on the
 * controller. It then builds options for the matching Play update type and a result handler bound
 * to the controller and the update info. Finally it passes the controller's intent launcher for
 * that handler to the app update manager.
 */
package unnamed

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import net.quarotro.android.inappupdate.lib.InAppUpdateController
import net.quarotro.android.inappupdate.lib.Mode

internal class UpdateStarter(
    val owner: InAppUpdateController,
) : (AppUpdateInfo, Mode) -> Unit {
    override fun invoke(updateInfo: AppUpdateInfo, updateType: Mode) {
        owner.mode = updateType
        // The when covers exactly the two Mode values, so any new mode must be mapped here before
        // it compiles.
        val updateOptions: AppUpdateOptions = when (updateType) {
            Mode.FLEXIBLE -> AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()
            Mode.IMMEDIATE -> AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
        }
        val appUpdateManager = owner.appUpdateManager
        val handler = InAppUpdateResultHandler(
            updater = owner,
            updateInfo = updateInfo,
        )
        val launcher = owner.produceIntentLauncher(handler)
        appUpdateManager.startUpdateFlowForResult(updateInfo, launcher, updateOptions)
    }
}
