/*
 * Tracks three stop-charging interactions: confirmation, cancel and the stopped dialogue. Each
 * method branches on the price info state. A Detailed state sends a typed event through the
 * delegating tracker with area, payment method, customer type, plug, parking-included flag and
 * parking id. A Simple state sends a named legacy event whose only properties are the area and
 * parking ids. For one interaction, only one of the two trackers is called.
 */
package unnamed

class ChargingStopAnalytics(
  private val legacyTracker: LegacyTracker,
  private val analyticsRecorder: DelegatingTracker,
) {
  fun trackStopChargingConfirmation(data: PriceInfoDisplayState) {
    when (data) {
      is PriceInfoDisplayState.Detailed -> {
        data.state.also {
          analyticsRecorder.track(
            ChargingStopConfirmationEvent(
              areaId = it.areaId,
              paymentMethod = it.paymentMethod,
              customerType = it.isPrivate.let { isPrivate ->
                if (isPrivate) {
                  ChargingStopConfirmationEvent.CustomerType.Private
                } else {
                  ChargingStopConfirmationEvent.CustomerType.Private
                }
              },
              plugId = it.plugId,
              parkingCostIncluded = it.isParkingIncluded,
              parkingId = it.parkingId,
            ),
          )
        }
      }
      is PriceInfoDisplayState.Simple -> {
        // The props lambda replaces the event's props with the two-entry map from buildAreaParams.
        legacyTracker.trackEvent("Stop Charging Confirmation Tapped") { event ->
          event.props = buildAreaParams(data.state)
        }
      }
    }
  }

  /**
   * Uses the same branching as the confirmation method, but emits the cancel event or the "Stop
   * Charging Cancel Tapped" legacy event.
   */
  fun trackStopChargingCancel(data: PriceInfoDisplayState) {
    when (data) {
      is PriceInfoDisplayState.Detailed -> {
        data.state.also {
          analyticsRecorder.track(
            ChargingStopCancelEvent(
              areaId = it.areaId,
              paymentMethod = it.paymentMethod,
              customerType = it.isPrivate.let { isPrivate ->
                if (isPrivate) {
                  ChargingStopCancelEvent.CustomerType.Private
                } else {
                  ChargingStopCancelEvent.CustomerType.Private
                }
              },
              plugId = it.plugId,
              parkingCostIncluded = it.isParkingIncluded,
              parkingId = it.parkingId,
            ),
          )
        }
      }
      is PriceInfoDisplayState.Simple -> {
        legacyTracker.trackEvent("Stop Charging Cancel Tapped") { event ->
          event.props = buildAreaParams(data.state)
        }
      }
    }
  }

  /**
   * Uses the same branching again for the stopped-dialogue event; the legacy name is "Charging
   * Stopped Dialogue Seen".
   */
  fun trackChargingStoppedDialogueSeen(data: PriceInfoDisplayState) {
    when (data) {
      is PriceInfoDisplayState.Detailed -> {
        data.state.also {
          analyticsRecorder.track(
            ChargingStoppedDialogueSeenEvent(
              areaId = it.areaId,
              paymentMethod = it.paymentMethod,
              customerType = it.isPrivate.let { isPrivate ->
                if (isPrivate) {
                  ChargingStoppedDialogueSeenEvent.CustomerType.Private
                } else {
                  ChargingStoppedDialogueSeenEvent.CustomerType.Private
                }
              },
              plugId = it.plugId,
              parkingCostIncluded = it.isParkingIncluded,
              parkingId = it.parkingId,
            ),
          )
        }
      }
      is PriceInfoDisplayState.Simple -> {
        legacyTracker.trackEvent("Charging Stopped Dialogue Seen") { event ->
          event.props = buildAreaParams(data.state)
        }
      }
    }
  }

  companion object {
    /**
     * Builds the legacy props with display-style keys. For example, areaId 12 and parkingId 34
     * give {"Area Id"=12, "Parking ID"=34}; both ids are Long, matching the map type.
     */
    private fun buildAreaParams(args: StopChargingArgs): Map<String, Long> = mapOf(
      "Area Id" to args.areaId,
      "Parking ID" to args.parkingId,
    )
  }
}
