// Piece of net/quarotro/android/parking/flows/charging/start/confirm/ConfirmChargingStartedHandler.kt (src/main/java);
// not compiled. Session 17 wave 29 (charging9): written from ConfirmChargingAction.java (this package); its first
// step waits. WAITS FOR: the handler's configBehavior flag check (CoreFeatureFlags.RecentsOnSearchEnabled) and its
// recents store (recentsRepo, saveRecentOnStartLambda: ConfirmChargingHandler.2.kt, SaveRecentOnStartLambda.kt).

// invoke, before the callback:
        if (handler.configBehavior.isEnabled(CoreFeatureFlags.RecentsOnSearchEnabled)) {
            val chargingAreaInfo = handler.uiState.value.chargingAreaInfo
            if (chargingAreaInfo != null) {
                handler.sharedViewModelScope.launch { handler.saveRecentOnStartLambda(chargingAreaInfo) }
            }
        }
