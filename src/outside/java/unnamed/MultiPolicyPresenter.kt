/*
 * Maps duration policies to chooser items for the current optional choice and passes time updates
 * straight through to the tracker.
 */
package unnamed

class MultiPolicyPresenter(
    private val parkingAreaUserChoice: ParkByOrderRouterAdapter,
    private val multiPolicyScreenTracker: ConfirmationScreenTracker,
) : ProductListProvider, TimeListener2 {
    override fun toModels(policies: List<DurationPolicy>): PolicyResult {
        // If there is no current choice, EmptyPolicyResult is returned whatever the policies are;
        // if displayName is null, the currency label falls back to the id's text.
        val data = parkingAreaUserChoice.getOptionalValue() ?: return EmptyPolicyResult
        return MultiPolicyChooserData(
            durations = policies.map { PolicyListItem(it.name, it.id) },
            currency = data.displayName ?: (data.id.toString()),
        )
    }

    override fun onTime(time: Long) {
        multiPolicyScreenTracker.onTime(time)
    }
}
