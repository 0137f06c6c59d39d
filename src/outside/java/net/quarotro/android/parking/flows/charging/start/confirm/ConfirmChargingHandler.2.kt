// Piece of net/quarotro/android/parking/flows/charging/start/confirm/ConfirmChargingHandler.kt (src/main/java); not compiled.
// src/main's handler has no tracking; these
// lines wait, verbatim. WAITS FOR: the charging confirmation's tracking events (TrackingEvent.EventA..EventH with
// payload(): main's TrackingEvent is another sealed class; src/outside's AnalyticsEventSink records the charging
// events by other names: AreaInfoTapped, ConfirmationBackTapped, PriceDetailsViewed, ConfirmationScreenSeen ...),
// ContextProvider.isBusinessAccount (declared nowhere).
// (The recent charging areas' store stands in the file: recentsRepo, the app's RecentsRepository (the first
// commit's EofListStore), after parkingPriceRepo; SaveRecentOnStartLambda.kt saves through it.)
// The first commit's initial state also set carNicknameFromFavorite = null, shouldNavigateToNextScreen = false and
// favoriteItemContent = ItemContent.EmptyContent, which nothing reads (main's ConfirmChargingViewState has no such fields).

// Imports:
import unnamed.AnalyticsEvent
import unnamed.AnalyticsEventSink
import unnamed.ContextProvider
import unnamed.TrackingEvent

// Constructor, after vehicleUserChoice:
    private val chargingEventTracker: AnalyticsEventSink,

// Body, after startChargingSession:

    fun dispatchChargingEvent(event: AnalyticsEvent) {
        if (event is TrackingEvent) {
            // Without a selected charging account the event is marked non-corporate and carries a
            // null account.
            val isCorporateAccount =
                uiState.value.selectedChargingAccount?.let { ContextProvider.isBusinessAccount(it) } ?: false
            val newEvent = event.payload().copy(
                accountNumber = uiState.value.selectedChargingAccount,
                selectedAreaId = uiState.value.chargingAreaInfo?.id ?: 0L,
                isCorporateAccount = isCorporateAccount
            )
            // Each subtype is rebuilt with the enriched payload so the tracked event keeps its
            // original kind; the when must cover every TrackingEvent subtype.
            val newPayloadContainer = when (event) {
                is TrackingEvent.EventA -> TrackingEvent.EventA(newEvent)
                is TrackingEvent.EventB -> TrackingEvent.EventB(newEvent)
                is TrackingEvent.EventC -> TrackingEvent.EventC(newEvent)
                is TrackingEvent.EventD -> TrackingEvent.EventD(newEvent)
                is TrackingEvent.EventE -> TrackingEvent.EventE(newEvent)
                is TrackingEvent.EventF -> TrackingEvent.EventF(newEvent)
                is TrackingEvent.EventG -> TrackingEvent.EventG(newEvent)
                is TrackingEvent.EventH -> TrackingEvent.EventH(newEvent)
            }
            chargingEventTracker.track(newPayloadContainer as AnalyticsEvent)
        } else {
            // Events that are not TrackingEvent are forwarded unchanged, without account or area
            // enrichment.
            chargingEventTracker.track(event)
        }
    }
