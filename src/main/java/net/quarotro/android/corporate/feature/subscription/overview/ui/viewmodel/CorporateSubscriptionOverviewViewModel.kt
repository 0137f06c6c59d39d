/*
 * Turns the corporate subscription data into one screen state and turns the screen's clicks into
 * navigation events. Three flows feed `state` through `combine` and `createState`: the pending
 * event, the provider's data, and the feature-list flag. Each click handler writes a new event
 * into `eventState`, and the feature-list toggle flips `loadingState`; either change makes
 * `combine` rebuild the whole state. The navigation source is read once, at construction.
 */
package net.quarotro.android.corporate.feature.subscription.overview.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.CorporateReuseB2CMoPArgProvider.Companion.ArgModel
import unnamed.R
import net.quarotro.android.corporate.feature.subscription.overview.data.CorporateSubscriptionOverviewDataProviderImpl
import net.quarotro.android.corporate.feature.subscription.overview.data.SubscriptionOverviewState
import unnamed.AccountStatusBanner
import unnamed.AddEmployeeContent
import unnamed.ButtonState2
import unnamed.CorporateSubscriptionOverviewCallbacks
import unnamed.CorporateSubscriptionOverviewDataModel2
import unnamed.CorporateSubscriptionOverviewScreenState
import unnamed.FeatureList
import unnamed.LabelProvider2
import unnamed.ManageSubscriptionContent
import unnamed.NavigationSourceSavedState
import unnamed.PaymentDeviceAvailability
import unnamed.PaymentNavigationEvent
import unnamed.ProductPackageInfo
import unnamed.ResultKey
import unnamed.SingleEvent
import unnamed.StringResolver2

class CorporateSubscriptionOverviewViewModel(
    navigationSourceArgProvider: NavigationSourceSavedState,
    companyNameNamedArgProvider: LabelProvider2,
    stringResources: StringResolver2,
    private val dataProvider: CorporateSubscriptionOverviewDataProviderImpl,
) : ViewModel(),
    CorporateSubscriptionOverviewCallbacks {

    /**
     * Read once here and reused by `onPaymentMethodClick`, so a later change in the saved state is
     * not seen.
     */
    val navigationSource = navigationSourceArgProvider.getNavigationSource()

    val title: String = stringResources.getString(R.string.subscription_overview_title)

    /**
     * Used only while data is not `Success`; once data arrives, the title comes from
     * `data.companyName`, falling back to the generic `title` rather than to this label.
     */
    private val companyTitle: String = companyNameNamedArgProvider.label ?: title

    private val manageSubscriptionHeader: String =
        stringResources.getString(R.string.subscription_overview_manage_subscription_header)
    private val paymentDetailsLabel: String =
        stringResources.getString(R.string.subscription_overview_payment_details)

    // Whether the feature list is expanded (the screen's feature container toggles it).
    private val loadingState = MutableStateFlow(false)

    // The pending navigation event, as every corporate view model keeps it (the screen state's event).
    private val eventState: MutableStateFlow<SingleEvent<PaymentNavigationEvent>> =
        MutableStateFlow(SingleEvent(PaymentNavigationEvent.None))

    /**
     * `createState` runs again whenever any of the three flows emits. `WhileSubscribed(5000)`
     * keeps the upstream collection alive for five seconds after the last collector leaves. The
     * initial value sets only the title, with the same label-or-title choice as `companyTitle`.
     */
    val state: StateFlow<CorporateSubscriptionOverviewScreenState> = combine(
        eventState,
        dataProvider.data,
        loadingState,
        ::createState
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = CorporateSubscriptionOverviewScreenState(
            title = companyNameNamedArgProvider.label ?: title
        )
    )

    /**
     * The parameter `loadingState` shadows the field of the same name; here it is the combined
     * flag value, used as `featureList.isExpanded`.
     */
    private fun createState(
        navigationState: SingleEvent<PaymentNavigationEvent>,
        dataState: SubscriptionOverviewState<CorporateSubscriptionOverviewDataModel2>,
        loadingState: Boolean
    ): CorporateSubscriptionOverviewScreenState {
        // Any non-success state yields a reduced screen with just the event, the two flags and the
        // title. For example, `Loading` gives isLoading=true and isError=false; `Error` gives the
        // reverse.
        val data = (dataState as? SubscriptionOverviewState.Success)?.data
            ?: return CorporateSubscriptionOverviewScreenState(
                event = navigationState,
                isLoading = dataState is SubscriptionOverviewState.Loading,
                isError = dataState is SubscriptionOverviewState.Error,
                title = companyTitle,
            )
        // Success always clears both flags. `tooltip` carries the text whether active or not, and
        // features are turned into strings with `toString`. The add-employee block is visible only
        // when `addEmployeeText` is non-null, with an empty button text otherwise.
        return CorporateSubscriptionOverviewScreenState(
            event = navigationState,
            parkingUserId = data.parkingUserId,
            privateBillingAccountId = data.privateBillingAccountId,
            businessBillingAccountId = data.businessBillingAccountId,
            reuseB2CMoPData = data.reuseB2CMoPData,
            isLoading = false,
            isError = false,
            canNavigateBack = data.canNavigateBack,
            title = data.companyName ?: title,
            accountStatusBanner = data.bannerData?.let { AccountStatusBanner(it.title, it.description, it.buttonText) },
            tooltip = if (data.isTooltipActive) ButtonState2.Active(data.tooltipText) else ButtonState2.Inactive(data.tooltipText),
            packageInfo = ProductPackageInfo(data.packageName, data.packagePrice, data.packageFees),
            featureList = FeatureList(
                isExpanded = loadingState,
                header = data.featuresHeader,
                features = data.featuresList.map { it.toString() },
            ),
            manageSubscription = ManageSubscriptionContent(
                title = manageSubscriptionHeader,
                paymentMethod = paymentDetailsLabel,
                businessPortalTitle = data.businessPortalTitle,
                businessPortalText = data.businessPortalDescription,
                businessPortalLinkText = data.businessPortalDisplayUrl,
                businessPortalFullUrl = data.businessPortalFullUrl,
            ),
            addEmployee = AddEmployeeContent(
                isVisible = data.addEmployeeText != null,
                buttonText = data.addEmployeeText.orEmpty(),
            ),
        )
    }

    override fun onFeatureListClick() {
        // Flips the loading flag atomically.
        while (true) {
            val homeState = loadingState.value
            // If another writer changed the value between the read and this call, `compareAndSet`
            // fails and the loop reads again. Each successful call turns false into true or true
            // into false.
            if (loadingState.compareAndSet(homeState, !homeState)) {
                break
            }
        }
    }

    /**
     * Only delegates to the data provider; the view model itself changes no state here.
     */
    fun refreshData() {
        dataProvider.markLoaded()
    }

    /**
     * Each handler replaces any pending event with a fresh `SingleEvent`, ignoring the previous
     * value, so only the latest click's event is held.
     */
    override fun onBackButtonClick() {
        eventState.update { SingleEvent(PaymentNavigationEvent.OnBack) }
    }

    override fun onDismissClick() {
        eventState.update { SingleEvent(PaymentNavigationEvent.OnDismiss) }
    }

    override fun onBusinessPortalUrlClick(url: String) {
        eventState.update { SingleEvent(PaymentNavigationEvent.OnOpenExternalUrl(url)) }
    }

    override fun onPaymentMethodClick(billingAccountId: Long) {
        // Pairs the id supplied by the screen with the navigation source captured at construction.
        eventState.update { SingleEvent(PaymentNavigationEvent.OnNavigateToBusinessPaymentSettingsScreen(navigationSource, billingAccountId)) }
    }

    override fun onAddEmployeeClick(parkingUserId: Long) {
        eventState.update { SingleEvent(PaymentNavigationEvent.OnNavigateToAddEmployeeScreen(parkingUserId)) }
    }

    /**
     * The banner's button: the payment method pages for the business account, under the result keys the destination
     * listens on; the private account's reusable devices go along (none when it has none). The overview knows no
     * payment profile.
     */
    override fun onBannerButtonClick(state: CorporateSubscriptionOverviewScreenState) {
        // Devices are sent only when reuse data is `Available`; otherwise the list is empty. Each
        // device's data values become strings, so a value 5 becomes "5", and null data becomes an
        // empty map.
        val devices = (state.reuseB2CMoPData as? PaymentDeviceAvailability.Available)?.paymentDevices.orEmpty().map { device ->
            ArgModel.PaymentDeviceV2(device.id, device.type, device.data?.mapValues { it.value.toString() } ?: emptyMap(), device.anprCompatible)
        }
        // All ids come from the `state` argument the screen passes in, not from this view model's
        // `state` flow.
        eventState.update {
            SingleEvent(
                PaymentNavigationEvent.OnNavigatePaymentMethodScreen(
                    ResultKey("subscription_overview_payment_methods_result_key"),
                    ResultKey("subscription_overview_reuse_mop_result_key"),
                    state.parkingUserId,
                    state.privateBillingAccountId,
                    state.businessBillingAccountId,
                    devices,
                    null,
                )
            )
        }
    }
}
