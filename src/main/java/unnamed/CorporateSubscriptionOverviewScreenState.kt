/*
 * Holds the state of the corporate subscription overview screen as one immutable value; new states
 * can be made with the data class copy.
 */
package unnamed

/**
 * The defaults describe a screen still loading: isLoading is true, there is no error and no
 * billing account, the parking user id is -1, and content sections are empty.
 */
data class CorporateSubscriptionOverviewScreenState(
    val event: SingleEvent<PaymentNavigationEvent> = SingleEvent(PaymentNavigationEvent.None),
    val parkingUserId: Long = -1L,
    val privateBillingAccountId: Long? = null,
    val businessBillingAccountId: Long? = null,
    val reuseB2CMoPData: PaymentDeviceAvailability = PaymentDeviceAvailability.NotAvailable,
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val canNavigateBack: Boolean = false,
    val title: String = "",
    val accountStatusBanner: AccountStatusBanner? = null,
    val tooltip: ButtonState2 = ButtonState2.Active.EMPTY,
    val packageInfo: ProductPackageInfo = ProductPackageInfo.EMPTY,
    val featureList: FeatureList = FeatureList.EMPTY,
    val manageSubscription: ManageSubscriptionContent = ManageSubscriptionContent.EMPTY,
    val addEmployee: AddEmployeeContent = AddEmployeeContent.EMPTY,
)
