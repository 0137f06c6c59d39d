package net.quarotro.android.inappupdate.lib

import androidx.compose.runtime.ProduceStateScope
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.isFlexibleUpdateAllowed
import com.google.android.play.core.ktx.isImmediateUpdateAllowed
import com.google.android.play.core.ktx.requestUpdateFlow
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.flow.combine
import unnamed.DeclinedInfo
import unnamed.NumberSettings
import unnamed.StateHolder10
import unnamed.UpdateStarter

/**
 * Follows Play's update state together with the last declined update and turns each pair into an
 * [InAppUpdateState]. An update whose priority reaches highPrioritizeUpdates is required; a lower
 * one is optional and is offered again only after its prompt interval has passed since it was
 * declined. A failed check ends in [InAppUpdateState.Error].
 */
internal suspend fun ProduceStateScope<InAppUpdateState>.updateStateProducer(
    appUpdateManager: AppUpdateManager,
    settings: StateHolder10,
    controller: InAppUpdateController,
    prepopulatedUpdate: NumberSettings,
) {
    try {
        appUpdateManager.requestUpdateFlow()
            .combine(settings.getState()) { result, declined ->
                result.toInAppUpdateState(declined, controller, prepopulatedUpdate)
            }
            .collect { value = it }
    } catch (e: Exception) {
        value = InAppUpdateState.Error(e)
    }
}

/**
 * A required update the user has not just declined opens the Play flow at once.
 */
internal fun updateStateEffect(state: InAppUpdateState) {
    if (state is InAppUpdateState.RequiredUpdate && state.shouldPrompt) {
        state.onStartUpdate()
    }
}

private fun AppUpdateResult.toInAppUpdateState(
    declined: DeclinedInfo,
    controller: InAppUpdateController,
    settings: NumberSettings,
): InAppUpdateState = when (this) {
    is AppUpdateResult.Available -> {
        val info = updateInfo
        val startUpdate = UpdateStarter(controller)
        val priority = info.updatePriority()
        if (priority >= settings.highPrioritizeUpdates && info.isImmediateUpdateAllowed) {
            InAppUpdateState.RequiredUpdate(
                onStartUpdate = { startUpdate(info, Mode.IMMEDIATE) },
                shouldPrompt = !declinedWithin(declined, info, settings.promptIntervalHighPrioritizeUpdateInDays),
            )
        } else {
            val intervalDays = if (priority >= settings.mediumPrioritizeUpdates) {
                settings.promptIntervalMediumPrioritizeUpdateInDays
            } else {
                settings.promptIntervalLowPrioritizeUpdateInDays
            }
            if (info.isFlexibleUpdateAllowed && !declinedWithin(declined, info, intervalDays)) {
                InAppUpdateState.OptionalUpdate(
                    onStartUpdate = { startUpdate(info, Mode.FLEXIBLE) },
                    onDeclineUpdate = {
                        controller.settings.setCallback(DeclinedInfo(info.availableVersionCode(), Clock.System.now()))
                    },
                )
            } else {
                InAppUpdateState.NotAvailable
            }
        }
    }
    is AppUpdateResult.InProgress -> InAppUpdateState.InProgressUpdate(installState)
    is AppUpdateResult.Downloaded -> InAppUpdateState.DownloadedUpdate(this)
    else -> InAppUpdateState.NotAvailable
}

/** True when this very version was declined less than intervalDays ago. */
private fun declinedWithin(declined: DeclinedInfo, info: AppUpdateInfo, intervalDays: Int): Boolean =
    declined.version == info.availableVersionCode() && Clock.System.now() - declined.date < intervalDays.days
