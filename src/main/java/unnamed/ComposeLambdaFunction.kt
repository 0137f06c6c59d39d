package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.inappupdate.InAppUpdate
import net.quarotro.android.inappupdate.lib.InAppUpdateState
import net.quarotro.android.inappupdate.lib.rememberInAppUpdateState
import net.quarotro.android.mvp.splash.SplashActivity
import net.quarotro.android.mvp.splash.SplashStateEffect

/**
 * Composable lambda body of the splash: the loading indicator under the in-app update check, and
 * the splash content once the check lets it through. (Its mode 0, the camera-parking top bar, now
 * stands in CameraParkTopBarLambda.)
 */
class ComposeLambdaFunction(
    val mode: Int,
    val payload: Any?,
    val arg: Any?
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val activity = payload as SplashActivity
        val showContent = arg as MutableState<Boolean>
        return composableLambdaInstance(586715088, true, @Composable { SplashUpdateContent(activity, showContent) })
            .invoke(composerArg as Composer, changedArg as Int)
    }
}

@Composable
private fun SplashUpdateContent(activity: SplashActivity, showContent: MutableState<Boolean>) {
    LoadingIndicator()
    // 0 treats any available update as high priority, 4 is the regular mode
    val updateMode = if (activity.configBehavior.hasFlag(CoreFeatureFlags.TreatAnyInAppUpdateAsHighPriorityEnabled)) {
        0
    } else {
        4
    }
    val state = rememberInAppUpdateState(updateMode)
    val inAppUpdateLoading = state == InAppUpdateState.Loading
    // The splash stays enabled only while the update state is Loading; any other state releases
    // it.
    activity.splashEnabled = inAppUpdateLoading
    Logger2.forest.logMessage("SplashActivity inAppUpdateLoading: $inAppUpdateLoading")
    val analyticsRecorder = activity.analyticsRecorder
    val appName = activity.flavor.getBrandName()
    // Keyed on the activity instance, so a new activity gets an icon reader bound to itself
    // instead of a stale one.
    val appIcon = remember(activity) { AppIconSupplier(activity) }
    InAppUpdate(updateMode, analyticsRecorder, InAppUpdateUiState(appName, appIcon), state) {
        composableLambdaInstance(548748442, true, SplashStateEffect(showContent)).invoke(currentComposer, 0)
    }
}
