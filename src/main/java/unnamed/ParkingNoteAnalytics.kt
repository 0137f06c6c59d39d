/*
 * Implements SummaryNavigator as an analytics adapter that holds no state between calls. Each
 * callback builds at most one event and passes it to analyticsRecorder.track. Boolean isCorporate
 * arguments become the Corporate or Private customer type of the event involved. Source values
 * become that event's own source enum. parkingNoteFeature is consulted only in onTimeSelected,
 * where the flow type of the parking id decides whether a note event is recorded and which
 * requirement it carries.
 */
package unnamed

import net.quarotro.android.parking.note.common.ParkingNoteFlowType
import net.quarotro.android.summary.ui.navigation.Source

/**
 * Records the analytics events of the summary screens through [DelegatingTracker].
 */
class ParkingNoteAnalytics(
    private val analyticsRecorder: DelegatingTracker,
    private val parkingNoteFeature: ParkingNoteFlowResolver,
) : SummaryNavigator {

    /**
     * Records TrackedEvent's kind 0 (the charging summary's missing-cost banner seen).
     */
    override fun onBackPressed() {
        analyticsRecorder.track(TrackedEvent(0))
    }

    override fun onSourceSelected(navigationSource: Source) {
        // The when is used as a value, so it must cover every Source. A new Source case will not
        // compile until it is mapped here.
        val source = when (navigationSource) {
            Source.History -> ChargingSummaryScreenSeenEvent.EventSource.History
            Source.StoppedSession -> ChargingSummaryScreenSeenEvent.EventSource.StoppedSession
        }
        analyticsRecorder.track(
            ChargingSummaryScreenSeenEvent(source)
        )
    }

    /**
     * true maps to Corporate and false to Private, and a SaveNoteEvent is tracked.
     */
    override fun setLoadingVisible(isCorporate: Boolean) {
        val customerType = if (isCorporate) {
            SaveNoteEvent.CustomerType.Corporate
        } else {
            SaveNoteEvent.CustomerType.Private
        }
        analyticsRecorder.track(SaveNoteEvent(customerType))
    }

    /**
     * The same true/false mapping applies, but the event type is ChargingSummarySaveNoteEvent.
     */
    override fun setErrorVisible(isCorporate: Boolean) {
        val customerType = if (isCorporate) {
            ChargingSummarySaveNoteEvent.CustomerType.Corporate
        } else {
            ChargingSummarySaveNoteEvent.CustomerType.Private
        }
        analyticsRecorder.track(ChargingSummarySaveNoteEvent(customerType))
    }

    override fun onRetry() {
        // Takes no input and always tracks the event with the fixed argument 1.
        analyticsRecorder.track(ConfigurableAnalyticsEvent(1))
    }

    override fun setButtonEnabled(isCorporate: Boolean) {
        // Its event waits in the piece ParkingNoteAnalytics.2.kt.
    }

    override fun setDialogVisible(isCorporate: Boolean) {
        // Its event waits in the piece ParkingNoteAnalytics.2.kt.
    }

    /**
     * The same true/false mapping applies, here producing a ParkingSummaryAnalyticsEvent.
     */
    override fun setProgressVisible(isCorporate: Boolean) {
        val customerType = if (isCorporate) {
            ParkingSummaryAnalyticsEvent.CustomerType.Corporate
        } else {
            ParkingSummaryAnalyticsEvent.CustomerType.Private
        }
        analyticsRecorder.track(ParkingSummaryAnalyticsEvent(customerType))
    }

    override fun trackNoteCustomerType(isCorporate: Boolean) {
        // Its event waits in the piece ParkingNoteAnalytics.2.kt.
    }

    /**
     * A parking user without a note flow records nothing; an optional or mandatory one records the
     * summary's add-expense-note event.
     */
    override fun onTimeSelected(parkingId: Long) {
        // The flow type is resolved on every call for the given parkingId. None returns before
        // anything is tracked.
        when (parkingNoteFeature.resolveFlowType(parkingId)) {
            ParkingNoteFlowType.None -> return
            ParkingNoteFlowType.Optional -> analyticsRecorder.track(
                ParkingSummaryExpenseNoteEvent(ParkingSummaryExpenseNoteEvent.NoteRequirement.Optional)
            )
            ParkingNoteFlowType.Mandatory -> analyticsRecorder.track(
                ParkingSummaryExpenseNoteEvent(ParkingSummaryExpenseNoteEvent.NoteRequirement.Mandatory)
            )
        }
    }

    override fun onDismiss() {
        // Its event waits in the piece ParkingNoteAnalytics.2.kt.
    }

    override fun onShowDetails() {
        // Always tracks PaymentProfileEvent with the fixed argument 2.
        analyticsRecorder.track(
            PaymentProfileEvent(2)
        )
    }

    override fun onContinue() {
        // Its event waits in the piece ParkingNoteAnalytics.2.kt.
    }

    override fun onSourceChanged(navigationSource: Source, isCorporate: Boolean) {
        // Both vals are declared without initializers. Definite assignment then requires every
        // Source branch below to set sessionSource exactly once.
        val sessionSource: ParkingSummaryScreenSeenEvent.SessionSource
        val customerType: ParkingSummaryScreenSeenEvent.CustomerType
        when (navigationSource) {
            Source.History -> {
                sessionSource = ParkingSummaryScreenSeenEvent.SessionSource.History
            }
            Source.StoppedSession -> {
                sessionSource = ParkingSummaryScreenSeenEvent.SessionSource.StoppedSession
            }
        }
        customerType = if (isCorporate) {
            ParkingSummaryScreenSeenEvent.CustomerType.Corporate
        } else {
            ParkingSummaryScreenSeenEvent.CustomerType.Private
        }
        // Named arguments keep the two enum values from being swapped.
        analyticsRecorder.track(
            ParkingSummaryScreenSeenEvent(
                from = sessionSource,
                customerType = customerType,
            )
        )
    }
}
