package unnamed

import net.quarotro.android.parking.note.common.ParkingNoteFlowType
import net.quarotro.android.summary.ui.navigation.Source

/**
 * Records the analytics events of the summary screens through [DelegatingTracker].
 */
class ParkingNoteAnalytics(
    private val analyticsRecorder: DelegatingTracker,
    private val parkingNoteFeature: ParkingNoteFeature,
) : ParkingNoteNavigator {

    /**
     * Records the back event with its fixed argument.
     */
    override fun onBackPressed() {
        analyticsRecorder.track(ParkingSummaryBackEvent(0))
    }

    /**
     * Both sources map to a seen event; a new Source value needs a branch here.
     */
    override fun onSourceSelected(navigationSource: Source) {
        val source = when (navigationSource) {
            Source.History -> ChargingSummaryScreenSeenEvent.EventSource.HistorySource.HISTORY
            Source.StoppedSession -> ChargingSummaryScreenSeenEvent.EventSource.StoppedSessionSource.STOPPED_SESSION
        }
        analyticsRecorder.track(
            ChargingSummaryScreenSeenEvent(source)
        )
    }

    /**
     * Each visibility or enable call records one event, tagged corporate or private by the flag.
     */
    override fun setLoadingVisible(isCorporate: Boolean) {
        val customerType = if (isCorporate) {
            ChargingSummaryActionEvent.ChargingSummarySeenSource.Corporate.CORPORATE
        } else {
            ChargingSummaryActionEvent.ChargingSummarySeenSource.Private.PRIVATE
        }
        analyticsRecorder.track(ChargingSummaryActionEvent(customerType))
    }

    override fun setErrorVisible(isCorporate: Boolean) {
        val customerType = if (isCorporate) {
            ChargingSummarySaveNoteEvent.CustomerType.Corporate.CORPORATE
        } else {
            ChargingSummarySaveNoteEvent.CustomerType.Private.PRIVATE
        }
        analyticsRecorder.track(ChargingSummarySaveNoteEvent(customerType))
    }

    override fun onRetry() {
        analyticsRecorder.track(ConfigurableAnalyticsEvent(1))
    }

    override fun setButtonEnabled(isCorporate: Boolean) {
        val customerType = if (isCorporate) {
            MixedCustomerTypeEvent.CustomerType.Corporate.CORPORATE
        } else {
            MixedCustomerTypeEvent.CustomerType.Private.PRIVATE
        }
        analyticsRecorder.track(MixedCustomerTypeEvent(customerType))
    }

    override fun setDialogVisible(isCorporate: Boolean) {
        val customerType = if (isCorporate) {
            CustomerNoteTapEvent.CustomerType.Corporate.CORPORATE
        } else {
            CustomerNoteTapEvent.CustomerType.Private.PRIVATE
        }
        analyticsRecorder.track(CustomerNoteTapEvent(customerType))
    }

    override fun setProgressVisible(isCorporate: Boolean) {
        val customerType = if (isCorporate) {
            ParkingSummaryAnalyticsEvent.CustomerType.Corporate.CORPORATE
        } else {
            ParkingSummaryAnalyticsEvent.CustomerType.Private.PRIVATE
        }
        analyticsRecorder.track(ParkingSummaryAnalyticsEvent(customerType))
    }

    override fun trackNoteCustomerType(isCorporate: Boolean) {
        val customerType = if (isCorporate) {
            NoteCustomerTypeEvent.CustomerType.Corporate.CORPORATE
        } else {
            NoteCustomerTypeEvent.CustomerType.Private.PRIVATE
        }
        analyticsRecorder.track(NoteCustomerTypeEvent(customerType))
    }

    /**
     * Public flows record nothing; only corporate and private flows record an expense-note event.
     */
    override fun onTimeSelected(parkingId: Long) {
        when (parkingNoteFeature.resolveFlowType(parkingId)) {
            ParkingNoteFlowType.Public -> return
            ParkingNoteFlowType.Corporate -> analyticsRecorder.track(
                ParkingExpenseNoteEvent(ParkingExpenseNoteEvent.ParkingExpenseNote.Corporate.CORPORATE)
            )
            ParkingNoteFlowType.Private -> analyticsRecorder.track(
                ParkingExpenseNoteEvent(ParkingExpenseNoteEvent.ParkingExpenseNote.Private.PRIVATE)
            )
        }
    }

    override fun onDismiss() {
        analyticsRecorder.track(SummaryDismissEvent(2))
    }

    override fun onShowDetails() {
        analyticsRecorder.track(
            PaymentProfileEvent(2)
        )
    }

    override fun onContinue() {
        analyticsRecorder.track(
            FieldSeparator(4)
        )
    }

    /**
     * Session source and customer type are set independently, then sent together in one seen
     * event.
     */
    override fun onSourceChanged(navigationSource: Source, isCorporate: Boolean) {
        val sessionSource: ParkingSummaryScreenSeenEvent.SessionSource
        val customerType: ParkingSummaryScreenSeenEvent.CustomerType
        when (navigationSource) {
            Source.History -> {
                sessionSource = ParkingSummaryScreenSeenEvent.SessionSource.History.instance
            }
            Source.StoppedSession -> {
                sessionSource = ParkingSummaryScreenSeenEvent.SessionSource.StoppedSession.instance
            }
        }
        customerType = if (isCorporate) {
            ParkingSummaryScreenSeenEvent.CustomerType.Corporate.instance
        } else {
            ParkingSummaryScreenSeenEvent.CustomerType.Private.instance
        }
        analyticsRecorder.track(
            ParkingSummaryScreenSeenEvent(
                sessionSource = sessionSource,
                customerType = customerType,
            )
        )
    }
}
