package net.quarotro.android.parking.flows.charging.start.confirm

import kotlinx.coroutines.launch
import net.quarotro.android.configdata.models.CoreFeatureFlags

/**
 * The page's started callback (declared nowhere; written from its compiled form, ConfirmChargingAction.java in this
 * package, in src/outside): the started charging's id and the count of ongoing sessions go on to the graph's callback.
 * The compiled form first saves the charging area among the recent searches when the recents flag is on.
 * (The flag check is the config store's hasFlag, as the parking flows' recents save reads it; the store is
 * the app's RecentsRepository, saveRecentOnStartLambda.)
 */
class ConfirmChargingStartedHandler(
    private val handler: ConfirmChargingHandler,
    private val callback: (Long, Int) -> Unit,
) : (Long, Int) -> Unit {
    override fun invoke(chargingSessionId: Long, numberOfSessions: Int) {
        if (handler.configBehavior.hasFlag(CoreFeatureFlags.RecentsOnSearchEnabled)) {
            val chargingAreaInfo = handler.uiState.value.chargingAreaInfo
            if (chargingAreaInfo != null) {
                handler.sharedViewModelScope.launch { handler.saveRecentOnStartLambda(chargingAreaInfo) }
            }
        }
        callback(chargingSessionId, numberOfSessions)
    }
}
