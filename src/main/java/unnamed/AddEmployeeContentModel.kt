package unnamed

/**
 * The subscription overview's add-employee button (CorporateSubscriptionOverviewScreenState.addEmployee): shown only
 * when visible, with its text.
 */
data class AddEmployeeContent(
    val isVisible: Boolean,
    val buttonText: String,
) {
    companion object {
        val EMPTY = AddEmployeeContent(isVisible = false, buttonText = "")
    }
}
