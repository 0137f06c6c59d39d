/*
 * Turns the activity result of an in-app update flow into stored settings, then asks the update
 * controller to recompose.
 */
package unnamed

import androidx.activity.result.ActivityResult
import com.google.android.play.core.appupdate.AppUpdateInfo
import kotlin.time.Clock
import net.quarotro.android.inappupdate.lib.InAppUpdateController

internal class InAppUpdateResultHandler(
    private val updater: InAppUpdateController,
    private val updateInfo: AppUpdateInfo
) : Function1<ActivityResult, Unit> {
    override fun invoke(result: ActivityResult) {
        val resultCode = result.resultCode
        // A cancelled flow is stored as a declined update
        if (resultCode == 0) {
            updater.settings.setCallback(DeclinedInfo(updateInfo.availableVersionCode(), Clock.System.now()))
        }
        // Recompose runs for every result code, not only on cancellation.
        updater.recompose()
    }
}
