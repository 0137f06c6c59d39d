package unnamed

/**
 * The account graph's expense management start (declared nowhere; written from MainContainerNavGraph's call): the
 * business details' connect opens the expense management page for the account (the navigator's setTimeout navigates
 * there with the account's id as the page's billing account).
 */
class ExpenseManagementLauncher(
    private val navigator: ParkingTimer,
) : (Long) -> Unit {

    override fun invoke(accountId: Long) {
        navigator.setTimeout(accountId)
    }
}
