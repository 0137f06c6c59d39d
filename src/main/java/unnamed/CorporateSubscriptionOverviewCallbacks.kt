package unnamed

/**
 * What the business subscription overview's screen calls on its view model (written from the screen's compiled calls:
 * the top bar's back and close references, the feature list's toggle, the business portal row's url, the payment
 * method row's billing account, the add-employee button's parking user, the banner's button's screen state).
 */
interface CorporateSubscriptionOverviewCallbacks {
    fun onBackButtonClick()

    fun onDismissClick()

    fun onFeatureListClick()

    fun onBusinessPortalUrlClick(url: String)

    fun onPaymentMethodClick(billingAccountId: Long)

    fun onAddEmployeeClick(parkingUserId: Long)

    fun onBannerButtonClick(state: CorporateSubscriptionOverviewScreenState)
}
