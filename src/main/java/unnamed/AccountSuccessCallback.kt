package unnamed

/**
 * The select-account page's success after the car's camera-park account is saved: opened from the
 * vehicle list (showTerms, an activation) the flow ends as the list's own activation does; opened
 * from the vehicle details' change, the page goes back to the details.
 */
class AccountSuccessCallback(
    private val showTerms: Boolean,
    private val navigator: LegacyCameraParkNavigation,
) : () -> Unit {
    override fun invoke() {
        if (showTerms) {
            navigator.dismissEntireFlow()
        } else {
            navigator.goBack()
        }
    }
}
