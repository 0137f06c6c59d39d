@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.inappupdate.InAppUpdate
import net.quarotro.android.inappupdate.lib.InAppUpdateState
import net.quarotro.android.inappupdate.lib.rememberInAppUpdateState
import net.quarotro.android.mvp.splash.SplashActivity
import net.quarotro.android.mvp.splash.SplashStateEffect
import net.quarotro.rally.components.TopBarMode
import androidx.annotation.StringRes

/**
 * Composable lambda body shared by two call sites; mode 0 renders the camera-parking top bar, any
 * other mode renders the splash in-app update flow.
 */
class ComposeLambdaFunction(
    val mode: Int,
    val payload: Any?,
    val arg: Any?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val empty = Composer.Empty
        when (mode) {
            0 -> {
                val scrollBehavior = payload as TopBarScrollBehavior
                val onBackClick = arg as Function1<*, *>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Runs the body only when the lowest changed bit is set or bits 0..1 are not
                // exactly 2; otherwise the group is skipped and the previous output is kept.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val title = TopBarConfig.Text(
                        unnamed.ComposeCalls.stringResource(StringRes.camerapark_flow_heading, composer, 0),
                        TopBarMode.Dynamic
                    )
                    // The back action is rebuilt only when onBackClick changed or nothing is
                    // remembered yet, so TopBar sees a stable callback across recompositions.
                    val invalid = composer.changed(onBackClick)
                    var onBack = composer.rememberedValue()
                    if (invalid || onBack === empty) {
                        onBack = TopBarBackAction(onBackClick, 0)
                        composer.updateRememberedValue(onBack)
                    }
                    TopBar(scrollBehavior, title, true, onBack as Function0<*>, null, composer, 384, 16)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val activity = payload as SplashActivity
                val showContent = arg as MutableState<Boolean>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    LoadingIndicator(null, composer, 0)
                    // 0 treats any available update as high priority, 4 is the regular mode
                    val updateMode = if (activity.configBehavior.hasFlag(CoreFeatureFlags.TreatAnyInAppUpdateAsHighPriorityEnabled)) {
                        0
                    } else {
                        4
                    }
                    val state = rememberInAppUpdateState(updateMode, composer, 113246208)
                    val inAppUpdateLoading = state == InAppUpdateState.Loading
                    // The splash stays enabled only while the update state is Loading; any other
                    // state releases it.
                    activity.splashEnabled = inAppUpdateLoading
                    Logger2.forest.logMessage("SplashActivity inAppUpdateLoading: $inAppUpdateLoading")
                    val analyticsRecorder = activity.analyticsRecorder
                    val appName = activity.flavor.getBrandName()
                    // Keyed on the activity instance, so a new activity gets a completion callback
                    // bound to itself instead of a stale one.
                    val invalid = composer.changedInstance(activity)
                    var onUpdateComplete = composer.rememberedValue()
                    if (invalid || onUpdateComplete === empty) {
                        onUpdateComplete = ActivityLambda(activity, 1)
                        composer.updateRememberedValue(onUpdateComplete)
                    }
                    InAppUpdate(
                        updateMode,
                        analyticsRecorder,
                        UpdateHandlers(appName, onUpdateComplete as Function0<*>),
                        state,
                        unnamed.ComposableLambdas2.rememberComposableLambda(548748442, SplashStateEffect(showContent), composer),
                        composer,
                        24576
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
