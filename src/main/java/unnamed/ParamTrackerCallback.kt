package unnamed

/**
 * The redesigned camera-park details page's account change for its car (HomeMapActionHandler's onBack; declared
 * nowhere): the flow's navigation opens the account selection for the plate (updateStatus, the select-account route),
 * as the first flow's details page's changeAccount(carRegNum) does.
 */
class ParamTrackerCallback(
    private val id: Int,
    private val navigation: TrackingCallbacks,
    private val regNum: String,
) : () -> Unit {
    override fun invoke() {
        navigation.updateStatus(regNum, false)
    }
}
