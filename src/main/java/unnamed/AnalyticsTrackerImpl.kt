/*
 * Turns vehicle management screen callbacks into analytics events. Each handler builds one event
 * and passes it to analyticsRecorder's track. Handlers that take a VehicleManagementAction pick an
 * Add or an Edit event with a when, so the same gesture is reported under a different event for
 * adding and for editing. Toggle handlers copy the checked flag into the event, and region
 * handlers copy the strings. The only state is the recorder, so the handlers may be called in any
 * order.
 */
package unnamed

import net.quarotro.android.vehicle.management.screens.VehicleManagementAction

class AnalyticsTrackerImpl(
    internal val analyticsRecorder: DelegatingTracker
) : VehicleManagementCallbacks2 {
    override fun onBackPressed() {
        // ArrayCodec is passed without a constructor call, so every back press sends the same
        // instance; the other handlers build a new event on each call.
        analyticsRecorder.track(ArrayCodec)
    }

    override fun onRetry() {
        analyticsRecorder.track(DeleteVehicleSucceeded())
    }

    override fun onDismiss() {
        analyticsRecorder.track(DeleteVehicleFailedError())
    }

    override fun onVehicleSelected(mode: VehicleManagementAction) {
        // Edit builds its event with the literal 0, so the VehicleManagementAction value itself
        // adds nothing to either event.
        when (mode) {
            is VehicleManagementAction.Add -> analyticsRecorder.track(AddVehicleSelectedEvent())
            is VehicleManagementAction.Edit -> analyticsRecorder.track(EditVehicleSelectedEvent(0))
        }
    }

    override fun setVehicleDefault(
        mode: VehicleManagementAction, checked: Boolean
    ) {
        // The flag passes through unchanged; for example, turning the toggle on while editing
        // records EditVehicleAnprToggleTappedEvent(true).
        when (mode) {
            is VehicleManagementAction.Add -> analyticsRecorder.track(AddVehicleAnprToggleEvent(checked))
            is VehicleManagementAction.Edit -> analyticsRecorder.track(
                EditVehicleAnprToggleTappedEvent(checked)
            )
        }
    }

    override fun setVehicleActive(
        mode: VehicleManagementAction, checked: Boolean
    ) {
        when (mode) {
            is VehicleManagementAction.Add -> analyticsRecorder.track(
                AddVehicleToggleTappedEvent(checked)
            )
            is VehicleManagementAction.Edit -> analyticsRecorder.track(
                EditVehicleDefaultVehicleToggleTappedEvent(checked)
            )
        }
    }

    override fun onAddVehicle() {
        analyticsRecorder.track(EditVehicleFailedEvent(0))
    }

    override fun onVehicleToggled(
        mode: VehicleManagementAction, checked: Boolean
    ) {
        // Same split as the toggle handlers above: Add records ToggleEventTracker and Edit records
        // EditVehicleEvcToggleTappedEvent, each with checked as given.
        when (mode) {
            is VehicleManagementAction.Add -> analyticsRecorder.track(ToggleEventTracker(checked))
            is VehicleManagementAction.Edit -> analyticsRecorder.track(
                EditVehicleEvcToggleTappedEvent(checked)
            )
        }
    }

    override fun onSaveClicked() {
        analyticsRecorder.track(TapAnalyticsEvent(0))
    }

    override fun onResultReceived(
        country: String, failureType: SelectRegionFetchFailure.FailureType
    ) {
        // The event type declares FailureType itself, so the pair of arguments goes straight into
        // its constructor.
        analyticsRecorder.track(SelectRegionFetchFailure(country, failureType))
    }

    override fun onVehicleRenamed(
        mode: VehicleManagementAction, country: String
    ) {
        when (mode) {
            is VehicleManagementAction.Add -> analyticsRecorder.track(
                AddVehicleRegionEvent(country)
            )

            is VehicleManagementAction.Edit -> analyticsRecorder.track(
                EditVehicleRegionEvent(country)
            )
        }
    }

    override fun onDeleteConfirmed() {
        analyticsRecorder.track(EditVehicleDeleteAnalytics())
    }

    override fun onPlateEntered(region: String, country: String) {
        // The region and country strings go into the event in the order the method receives them.
        analyticsRecorder.track(SelectRegionEvent(region, country))
    }

    override fun onNavigateUp() {
        analyticsRecorder.track(NavigateUpEvent())
    }

    /**
     * Add mode sends its removed event with 0; edit mode sends its close button event.
     */
    override fun onVehicleRemoved(mode: VehicleManagementAction) {
        when (mode) {
            is VehicleManagementAction.Add -> analyticsRecorder.track(
                AddVehicleRemovedEvent(0)
            )

            is VehicleManagementAction.Edit -> analyticsRecorder.track(
                EditVehicleCloseButtonTappedEvent()
            )
        }
    }

    override fun onRefresh() {
        analyticsRecorder.track(
            RefreshEvent()
        )
    }
}
