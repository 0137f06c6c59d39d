// Piece of ParkingNoteAnalytics.kt: the tracking lines of five members. Their events are declared
// nowhere under these names (MixedCustomerTypeEvent, CustomerNoteTapEvent, NoteCustomerTypeEvent:
// customer-type events; SummaryDismissEvent(2) and FieldSeparator(4): kinds of merged event
// classes; the tree's FieldSeparator is another class). Left for the customer-type events: the two
// send-receipt events (ReceiptButtonTappedEvent, ChargingSummarySendReceiptButtonTappedEvent); for
// the kinds: the add-email screen's events (AnalyticsEventSpec, CoroutineDispatchHelper).

// Members of class ParkingNoteAnalytics (each in its place; the class keeps the overrides with empty bodies):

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

    override fun trackNoteCustomerType(isCorporate: Boolean) {
        val customerType = if (isCorporate) {
            NoteCustomerTypeEvent.CustomerType.Corporate.CORPORATE
        } else {
            NoteCustomerTypeEvent.CustomerType.Private.PRIVATE
        }
        analyticsRecorder.track(NoteCustomerTypeEvent(customerType))
    }

    override fun onDismiss() {
        analyticsRecorder.track(SummaryDismissEvent(2))
    }

    override fun onContinue() {
        analyticsRecorder.track(
            FieldSeparator(4)
        )
    }
