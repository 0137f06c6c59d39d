/*
 * Moves a user between the screens of a corporate registration and payment flow. Each method
 * builds a route string, usually through a `render` block that binds typed arguments, and passes
 * it to one of two injected lambdas: `navigateTo` or `navigateToAndCleanBack`. `isPMUSMarketRealm`
 * decides how a payment method is added. One path goes through the shared add-payment flow, which
 * needs a payment profile id and first stores the registration and invoice arguments in the two
 * mutable fields. The other path uses the corporate payment routes, which clear those fields.
 * After a method is added, `navigateAfterMoP` asks a factory for the next destination and branches
 * on it, while several readers take results out of a back stack entry's saved state and remove
 * them so each is consumed once.
 */
package unnamed

import android.annotation.SuppressLint
import net.quarotro.android.corporate.feature.common.CorporateAcquisitionFlowVariant
import net.quarotro.android.corporate.feature.common.configdata.models.BusinessProductPackageExperiment
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.CorporateReuseB2CMoPArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.NavigationAfterMoPDestination
import net.quarotro.android.payments.paymentmethods.add.AddPaymentMethodsNavController
import androidx.navigation.NavBackStackEntry
import kotlinx.serialization.json.Json

/**
 * Every navigation side effect is injected: route-based moves through the two private route
 * lambdas, page and flow dismissal through the dismiss lambdas, and the market and experiment
 * checks through boolean suppliers. Only the add-payment step uses an injected controller
 * directly.
 */
class CorporateNavigatorImpl(
    override val navigateToAccount: () -> Unit,
    override val navigateToBusinessPaymentSettingsSingleMopScreen: (
        navigationSource: String,
        billingAccountId: Long,
    ) -> Unit,
    override val navigateToBusinessPaymentSettingsMultipleMopScreen: (
        navigationSource: String,
        billingAccountId: Long,
    ) -> Unit,
    override val dismissFlowOverrideStartRoute: (startRoute: String) -> Unit,
    override val dismissFlow: () -> Unit,
    override val dismissPage: () -> Unit,
    override val dismissPageWithResult: (result: String?) -> Unit,
    override val isPMUSMarketRealm: () -> Boolean,
    override val shouldNavigateToRegistrationSimplifiedVariant: () -> Boolean,
    override val shouldNavigateToProductPackageVariant: () -> BusinessProductPackageExperiment?,
    val router: BusinessProductPackageRepository,
    navigationAfterMoPRouter: AfterMopDestinationFactory,
    private val navigateTo: (route: String) -> Unit,
    private val navigateToAndCleanBack: (route: String) -> Unit,
    private val addPaymentMethodsNavController: AddPaymentMethodsNavController,
) : RecordStore, CorporateFlowNavigator {
    /**
     * Set only by `navigateToSupportedPaymentMethodsFlow`, just before it hands control to the
     * shared add-payment flow. Both non-US payment paths reset this and `invoiceDeliveryArg` to
     * null, so a non-null value means the latest payment entry went through the shared flow.
     */
    var registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel? = null
    var invoiceDeliveryArg: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel? = null

    /**
     * Stored from the constructor parameter of the same name. It is used only by
     * `navigateAfterMoP` to pick the screen that follows adding a payment method.
     */
    private val navigationAfterMoPRouter: AfterMopDestinationFactory = navigationAfterMoPRouter

    override fun navigateToPaymentMethodsWithReuse(
        navigator: TypedNavigator,
        navigationSource: String,
        paymentsResultKey: ResultKey?,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
        invoiceDeliveryArg: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
        reuseB2CMoPArg: CorporateReuseB2CMoPArgProvider.Companion.ArgModel,
        parkingUserId: Long,
        paymentProfileId: String?,
    ) {
        // In the US market `paymentsResultKey`, `reuseB2CMoPArg` and `parkingUserId` are not used.
        // The shared flow reports back under a result key built from a fixed name plus
        // `navigationSource`, and `paymentProfileId` must be non-null or the helper throws.
        if (isPMUSMarketRealm()) {
            navigateToSupportedPaymentMethodsFlow(
                navigator = navigator,
                operationResultKeyName = "corporate_paymentMethods_resultKey",
                navigationSource = navigationSource,
                paymentProfileId = paymentProfileId,
                registrationFormArg = registrationFormArg,
                invoiceDeliveryArg = invoiceDeliveryArg
            )
        } else {
            // Clearing both fields here means arguments left over from an earlier run of the
            // shared add-payment flow never sit beside this route-based payment screen.
            this.registrationFormArg = null
            this.invoiceDeliveryArg = null

            // The route carries the registration form, the user id, the source, the reuse data and
            // the optional result key. It is pushed with `navigateTo`, so the previous screen
            // stays underneath.
            val destination = PaymentMethodsRoute.render(
                RouteArgsBinding(registrationFormArg, parkingUserId, navigationSource, reuseB2CMoPArg, paymentsResultKey)
            )
            navigateTo(destination)
        }
    }

    override fun navigateToPaymentMethodsFromRegistration(
        navigator: TypedNavigator,
        paymentsResultKey: ResultKey?,
        navigationSource: String,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
        invoiceDeliveryArg: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
        parkingUserId: Long,
        paymentProfileId: String?,
    ) {
        // Same market split as `navigateToPaymentMethodsWithReuse`, with the same fixed result key
        // name. This entry has no reuse data, so the non-US branch renders a different entry
        // route.
        if (isPMUSMarketRealm()) {
            navigateToSupportedPaymentMethodsFlow(
                navigator,
                "corporate_paymentMethods_resultKey",
                navigationSource,
                paymentProfileId,
                registrationFormArg,
                invoiceDeliveryArg,
            )
        } else {
            this.registrationFormArg = null
            this.invoiceDeliveryArg = null

            // Unlike the reuse variant, this route has no reuse argument and starts from the
            // corporate payments entrypoint.
            val destination = CorporatePaymentsEntrypoint.render(
                CorporateRegistrationRouteBuilder(registrationFormArg, parkingUserId, navigationSource, paymentsResultKey)
            )
            navigateTo(destination)
        }
    }

    /**
     * The reuse data picks the path and the result key. `NotAvailable` goes to the registration
     * variant with `paymentsResultKey`. `Available` goes to the reuse variant with
     * `reuseMoPResultKey` and the converted devices. Both paths send the fixed placeholder form
     * built below and no invoice delivery argument.
     */
    override fun navigateToPaymentMethodsForReuseData(
        navigator: TypedNavigator,
        navigationSource: String,
        paymentsResultKey: ResultKey,
        reuseMoPResultKey: ResultKey,
        parkingUserId: Long,
        paymentProfileId: String?,
        b2cParkingUserId: Long,
        reuseB2CMoPData: PaymentDeviceAvailability,
    ) {
        // Placeholder registration form passed on to the payment methods screens
        val registrationForm = CorporateRegistrationFormArgProvider.Companion.ArgModel(
            "",
            "",
            "---",
            "",
            "no@mail.example",
            null
        )
        // The two branches also differ in which result key is sent. A caller that listens for only
        // one of the keys will miss the result of the other branch.
        when (reuseB2CMoPData) {
            is PaymentDeviceAvailability.NotAvailable -> {
                navigateToPaymentMethodsFromRegistration(
                    navigator,
                    paymentsResultKey,
                    navigationSource,
                    registrationForm,
                    null,
                    parkingUserId,
                    paymentProfileId,
                )
            }

            is PaymentDeviceAvailability.Available -> {
                // Each device's data map is turned into a map of strings with `toString`, and null
                // data becomes an empty map. For example, data `{"limit": 50}` becomes `{"limit":
                // "50"}`. The id, type and ANPR flag are copied unchanged.
                val paymentDevices = reuseB2CMoPData.paymentDevices.map { device ->
                    CorporateReuseB2CMoPArgProvider.Companion.ArgModel.PaymentDeviceV2(
                        device.id,
                        device.type,
                        device.data?.mapValues { it.value.toString() } ?: emptyMap(),
                        device.anprCompatible,
                    )
                }
                // `b2cParkingUserId` goes into the reuse argument as `businessBillingAccountId`,
                // while `parkingUserId` travels as its own parameter. The private billing account
                // id comes from the availability data.
                navigateToPaymentMethodsWithReuse(
                    navigator,
                    navigationSource,
                    reuseMoPResultKey,
                    registrationForm,
                    null,
                    CorporateReuseB2CMoPArgProvider.Companion.ArgModel(
                        privateBillingAccountId = reuseB2CMoPData.privateBillingAccountId,
                        paymentDevices = paymentDevices,
                        businessBillingAccountId = b2cParkingUserId,
                    ),
                    parkingUserId,
                    paymentProfileId,
                )
            }
        }
    }

    /**
     * Delegates with a null payments result key, so in the non-US branch the payment route carries
     * no result key. In the US branch the fixed-name key is used regardless.
     */
    override fun navigateToPaymentMethodsWithReuseAndModel(
        navigator: TypedNavigator,
        navigationSource: String,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
        invoiceDeliveryArg: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
        reuseB2CMoPArg: CorporateReuseB2CMoPArgProvider.Companion.ArgModel,
        parkingUserId: Long,
        paymentProfileId: String?,
    ) {
        navigateToPaymentMethodsWithReuse(
            navigator = navigator,
            navigationSource = navigationSource,
            paymentsResultKey = null,
            registrationFormArg = registrationFormArg,
            invoiceDeliveryArg = invoiceDeliveryArg,
            reuseB2CMoPArg = reuseB2CMoPArg,
            parkingUserId = parkingUserId,
            paymentProfileId = paymentProfileId
        )
    }

    /**
     * Same as the registration variant with the payments result key forced to null. The market
     * split still applies.
     */
    override fun navigateToPaymentMethodsWithoutResult(
        navigator: TypedNavigator,
        navigationSource: String,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
        invoiceDeliveryArg: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
        parkingUserId: Long,
        paymentProfileId: String?,
    ) {
        navigateToPaymentMethodsFromRegistration(
            navigator = navigator,
            paymentsResultKey = null,
            navigationSource = navigationSource,
            registrationFormArg = registrationFormArg,
            invoiceDeliveryArg = invoiceDeliveryArg,
            parkingUserId = parkingUserId,
            paymentProfileId = paymentProfileId
        )
    }

    /**
     * Navigates to the next screen after adding a new payment method
     */
    override fun navigateAfterMoP(
        parkingUserId: Long,
        paymentDevice: PaymentDeviceSource,
        navigationSource: String,
        invoiceDeliveryArg: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
    ) {
        // The factory gets every input of this call and returns one of the four destinations
        // handled below.
        val afterMopDestination = navigationAfterMoPRouter.resolveAfterMopDestination(
            parkingUserId,
            paymentDevice,
            navigationSource,
            invoiceDeliveryArg,
            registrationFormArg
        )

        // For each outcome except `UNKNOWN`, the route goes through a helper or lambda that
        // replaces the back stack rather than pushing onto it.
        when (afterMopDestination) {
            // This is the only branch that passes the added payment device on to the next screen.
            NavigationAfterMoPDestination.ORGANIZATION_DETAILS -> {
                navigateToAndCleanBack(
                    SubscriptionRoute.render {
                        bindLong(SavedStateKeys.parkingUserIdKey, parkingUserId)
                        // The device is encoded to a JSON string with its kotlinx serializer, so
                        // it fits a string route argument. The screen that reads it must decode it
                        // with the same serializer.
                        bindString(SubscriptionRoute.mainPaymentDeviceArg, Json.encodeToString(PaymentDeviceSource.serializer(), paymentDevice))
                        bindString(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, navigationSource)
                    }
                )
            }

            NavigationAfterMoPDestination.TOP_UP -> {
                // The registration flow's own top-up (TopUpEntrypoint, registered beside the payments page in every
                // host of the flow), which goes on to adding an employee.
                navigateToAndCleanBack(
                    TopUpEntrypoint.render {
                        // Only the user id and the source are bound here; the payment device is
                        // not carried into the top-up route.
                        bindLong(SavedStateKeys.parkingUserIdKey, parkingUserId)
                        bindString(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, navigationSource)
                    }
                )
            }

            NavigationAfterMoPDestination.ADD_EMPLOYEE -> {
                // `useRoute = false` selects the modal add-employee route, which is opened with
                // clean-back and told it cannot navigate back. In the US market this dismisses the
                // whole flow instead.
                navigateToTopUpOrAddEmployee(
                    parkingUserId = parkingUserId,
                    paymentDevice = paymentDevice,
                    navigationSource = navigationSource,
                    useRoute = false
                )
            }

            NavigationAfterMoPDestination.UNKNOWN -> {
                // `UNKNOWN` closes only the current page and opens nothing new.
                dismissPage()
            }
        }
    }

    override fun navigateToCorporateDetails(
        navigationSource: String,
        invoiceDeliveryArg: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
    ) {
        // The rendered route is the product packages entry point, which receives the source, the
        // invoice argument and the registration form through the builder.
        val destination = ProductPackagesEntryPoint.render(
            CorporateRouteBuilder(navigationSource, invoiceDeliveryArg, registrationFormArg)
        )
        navigateTo(destination)
    }

    override fun navigateToProductPackageRegistration(
        productPackage: CorporateProductPackage,
        parkingUserId: Long?,
        navigationSource: String,
        invoiceDeliveryArg: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
        registrationData: CorporateRegistrationFormArgProvider.Companion.ArgModel,
    ) {
        val destination = PreFilledForm.render {
            // The package is encoded to a JSON string with its serializer, so the receiving screen
            // must decode it with `CorporateProductPackage.serializer()`.
            bindString(PreFilledForm.productPackageArg, Json.encodeToString(CorporateProductPackage.serializer(), productPackage))
            // `parkingUserId` is nullable here and is bound as is. The invoice argument, which may
            // also be null, is bound as a parcelable in the next lines.
            bindLong(SavedStateKeys.parkingUserIdKey, parkingUserId)
            bindString(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, navigationSource)
            bindParcelable(InvoiceDeliverySavedArgs.invoiceDeliveryArg, invoiceDeliveryArg)
            bindParcelable(CorporateRegistrationFormArgReader.REGISTRATION_FORM_NAV_TYPE, registrationData)
        }
        navigateTo(destination)
    }

    /**
     * Reads the optional boolean under the account-creation route's argument name and removes it,
     * so the flag is consumed once. For example, a stored `true` returns true on the first call
     * and false on the next call.
     */
    override fun readBooleanFlag(backStackEntry: NavBackStackEntry): Boolean {
        // Retrieve the arguments from this backstack entry
        val arguments = backStackEntry.savedStateHandle
        val argument = AccountCreationRoutes.accountCreationRoute
        // `== true` maps both a missing value (null) and `false` to false.
        return (argument.getOptionalBoolean(arguments) == true).also {
            // The flag is read only once
            arguments.remove<Boolean>(argument.name)
        }
    }

    @SuppressLint("VisibleForTests")
    override fun dismissAndNavigateToCorporateFlow(navigationSource: String) {
        // The current page is dismissed first, and only then is the corporate start route opened.
        dismissPage()
        navigateToCorporateFlow(navigationSource)
    }

    override fun navigateToCorporateFlow(navigationSource: String) {
        // The repository picks the start point for this source. A corporate entry point renders
        // its route with the entry point's own `navigationSource`, which may differ from the
        // parameter. An account entry point calls `navigateToAccount` instead.
        when (val startDestination = router.getStartDestination(navigationSource)) {
            is EntryPoint.CorporateEntryPoint -> {
                val entryRoute = startDestination.destination
                when (entryRoute) {
                    is CorporateRoute.ContactRoute.EntryPoint -> {
                        navigateTo(entryRoute.render { bindString(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, startDestination.navigationSource) })
                    }

                    is CorporateRoute.AccountSelector -> {
                        navigateTo(entryRoute.render { bindString(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, startDestination.navigationSource) })
                    }

                    is CorporateRoute.SubscriptionOverview -> {
                        navigateTo(
                            entryRoute.render {
                                // Only the subscription overview route binds its own values; the
                                // other entry routes need just the entry point's source.
                                bindString(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, startDestination.navigationSource)
                                bindLong(SavedStateKeys.parkingUserIdKey, entryRoute.parkingUserId)
                                bindString(CorporateCompanyNameArgs.corporateCompanyNameArgument, entryRoute.companyName)
                            }
                        )
                    }

                    else -> {
                        // Any corporate route other than the three handled above stops navigation
                        // with an exception rather than being ignored.
                        throw IllegalStateException("Unsupported Corporate destination: $entryRoute")
                    }
                }
            }

            is EntryPoint.AccountEntryPoint -> {
                navigateToAccount()
            }
        }
    }

    /**
     * Despite its name, this method only opens the billing address route, with the user id, the
     * source and the nullable payment profile id.
     */
    override fun updateStatus(
        parkingUserId: Long,
        navigationSource: String,
        paymentProfileId: String?,
    ) {
        val destination = BillingAddress.render {
            bindLong(SavedStateKeys.parkingUserIdKey, parkingUserId)
            bindString(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, navigationSource)
            bindString(BillingDetailsRoute.paymentProfileIdArg, paymentProfileId)
        }
        navigateTo(destination)
    }

    /**
     * In the US market the flow is dismissed and no add-employee screen opens. Otherwise
     * `useRoute` decides three things together: which route is used, whether back navigation is
     * allowed, and whether the stack is pushed or cleaned.
     */
    override fun navigateToTopUpOrAddEmployee(
        parkingUserId: Long,
        paymentDevice: PaymentDeviceSource,
        navigationSource: String,
        useRoute: Boolean,
    ) {
        if (isPMUSMarketRealm()) {
            dismissFlow()
        } else {
            // With `useRoute` true the plain route is used, and with false the modal route is
            // used.
            val route = if (useRoute) AddEmployeeRoute else AddEmployeeModalRoute

            // The plain route may go back (to the page that opened it); the modal one may not.
            val destination = route.render {
                bindLong(SavedStateKeys.parkingUserIdKey, parkingUserId)
                bindString(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, navigationSource)
                // The can-navigate-back flag always equals `useRoute`, so the modal is told it
                // cannot go back.
                bindBoolean(SubscriptionStatusArgument.corporateCanNavigateBackArg, useRoute)
            }

            // The plain route is pushed on top, while the modal replaces the back stack through
            // the clean-back lambda.
            if (useRoute) {
                navigateTo(destination)
            } else {
                navigateToAndCleanBack(destination)
            }
        }
    }

    // The registration form's navigation (registrationFormNavGraph's callbacks, as CorporateRegistrationFlowNavGraphBuilder
    // passes them): the subscription overview and account selector routes as navigateToCorporateFlow renders them, the
    // organisation query's result from the entry's saved state (read once, as the other results here), the thank-you page.
    fun navigateToSubscriptionOverview(navigationSource: String, parkingUserId: Long, companyName: String?, canNavigateBack: Boolean) {
        // Unlike the subscription overview branch of `navigateToCorporateFlow`, this also binds
        // the can-navigate-back flag. `companyName` may be null.
        val destination = CorporateRoute.SubscriptionOverview.ROUTE.render {
            bindString(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, navigationSource)
            bindLong(SavedStateKeys.parkingUserIdKey, parkingUserId)
            bindBoolean(SubscriptionStatusArgument.corporateCanNavigateBackArg, canNavigateBack)
            bindString(CorporateCompanyNameArgs.corporateCompanyNameArgument, companyName)
        }
        navigateTo(destination)
    }

    fun navigateToAccountSelector(navigationSource: String) {
        val destination = CorporateRoute.AccountSelector.render {
            bindString(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, navigationSource)
        }
        navigateTo(destination)
    }

    /**
     * Each value is read and then removed, so a second call on the same entry returns nulls. A
     * missing name or id is simply null in the result.
     */
    fun getOrganizationQueryResult(backStackEntry: NavBackStackEntry): CorporateOrganizationQueryArgsResult {
        val arguments = backStackEntry.savedStateHandle
        val nameArgument = RegistrationEntrypoints.organizationNameArg
        val idArgument = RegistrationEntrypoints.organizationIdArg
        val organizationName = arguments.get<String>(nameArgument.name)
        arguments.remove<String>(nameArgument.name)
        val organizationId = arguments.get<String>(idArgument.name)
        arguments.remove<String>(idArgument.name)
        return CorporateOrganizationQueryArgsResult(organizationName, organizationId)
    }

    fun navigateToInvoiceDeliveryScreen(
        navigationSource: String,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
    ) {
        // The same `BuildRouteLambda` of source and form is shared with the existing-account, web
        // view, completion and form routes. Only the rendered route differs.
        val destination = InvoiceDeliveryEntrypoint.render(BuildRouteLambda(navigationSource, registrationFormArg))
        navigateTo(destination)
    }

    fun navigateToOrganizationQueryScreen(organizationName: String) {
        // The organisation name is the only argument; no navigation source is bound.
        val destination = OrganizationRouteArgs.OrganizationQueryRoute.render {
            bindString(OrganizationRouteArgs.organizationNameArg, organizationName)
        }
        navigateTo(destination)
    }

    fun navigateToThankYouScreen(navigationSource: String) {
        // Only the navigation source is bound for the thank-you page.
        val destination = ThankYouRoute.render {
            bindString(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, navigationSource)
        }
        navigateTo(destination)
    }

    // The form's read-more opens the corporate info modal; an e-mail already in use opens the existing account's
    // first step with the form as typed (as navigateToRegistrationFormCompletion opens its second step).
    fun navigateToCorporateInfoScreen() {
        // The empty render block yields the route with no arguments bound.
        val destination = CorporateInfoModalRoute.render {}
        navigateTo(destination)
    }

    fun navigateToExistingAccountScreen(
        navigationSource: String,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
    ) {
        // Pushed with `navigateTo`, so the registration form stays on the stack beneath the
        // existing-account step.
        val destination = ExistingAccountFirstStepRoute.render(BuildRouteLambda(navigationSource, registrationFormArg))
        navigateTo(destination)
    }

    override fun navigateToOrganizationDetails() {
        // Opens the organisation details modal with no arguments; compare the
        // `ORGANIZATION_DETAILS` outcome of `navigateAfterMoP`, which uses the subscription route.
        val destination = OrganisationDetailsModalRoute.render {}
        navigateTo(destination)
    }

    override fun navigateToWebViewPage(navigationSource: String) {
        val destination = BusinessWebView.render {
            bindString(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, navigationSource)
        }
        // The web view page replaces the back stack rather than being pushed on top.
        navigateToAndCleanBack(destination)
    }

    override fun navigateToRegistration(parkingUserId: Long, navigationSource: String) {
        // The contact entry route gets the user id and the source, and it replaces the back stack.
        val destination = CorporateRoute.ContactRoute.EntryPoint.render {
            bindLong(SavedStateKeys.parkingUserIdKey, parkingUserId)
            bindString(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, navigationSource)
        }
        navigateToAndCleanBack(destination)
    }

    override fun navigateToRegistrationFormWebView(
        navigationSource: String,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
    ) {
        // Same arguments as the other form-based routes; only the web view route differs.
        val destination = RegistrationWebView.render(BuildRouteLambda(navigationSource, registrationFormArg))
        navigateTo(destination)
    }

    override fun navigateToRegistrationFormCompletion(
        navigationSource: String,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
    ) {
        // Opens the second step of the existing-account path with the form as typed.
        val destination = SecondStepRoute.render(BuildRouteLambda(navigationSource, registrationFormArg))
        navigateTo(destination)
    }

    /**
     * Reads the result and origin strings and removes both, so each result is consumed once. A
     * missing key gives null for that field. `navigateToCompletion` and `navigateToResult` bind
     * the result under the same argument key.
     */
    override fun consumeNavigationResult(backStackEntry: NavBackStackEntry): NavigationResult {
        val arguments = backStackEntry.savedStateHandle
        val resultArgument = ResultRoutes.resultArgument
        val result = arguments.get<String>(resultArgument.name)
        arguments.remove<String>(resultArgument.name)
        val originArgument = OriginRoutes.originArgument
        val origin = arguments.get<String>(originArgument.name)
        arguments.remove<String>(originArgument.name)
        return NavigationResult(result, origin)
    }

    /**
     * Binds the nullable value under the shared result argument key and pushes the completion
     * route.
     */
    override fun navigateToCompletion(value: String?) {
        val destination = CompletionRoute.render {
            bindString(ResultRoutes.resultArgument, value)
        }
        navigateTo(destination)
    }

    /**
     * Same binding as `navigateToCompletion`, but it opens the result destination route.
     */
    override fun navigateToResult(value: String?) {
        val destination = ResultRoutes.Destination.render {
            bindString(ResultRoutes.resultArgument, value)
        }
        navigateTo(destination)
    }

    override fun navigateToAcquisitionFlow(
        productPackageId: Long,
        parkingUserId: Long?,
        navigationSource: String,
        productPackageName: String,
        corporateAcquisitionFlowVariant: CorporateAcquisitionFlowVariant,
        invoiceDeliveryArg: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
    ) {
        // The builder carries the package id and name, the nullable user id, the source, the flow
        // variant and both registration arguments.
        val destination = AcquisitionFlowRoute.render(
            CorporateNavigationRouteBuilder(
                productPackageId,
                parkingUserId,
                productPackageName,
                navigationSource,
                corporateAcquisitionFlowVariant,
                invoiceDeliveryArg,
                registrationFormArg
            )
        )
        navigateTo(destination)
    }

    override fun navigateToAddEmployee(parkingUserId: Long, navigationSource: String) {
        // In the US market this returns without navigating, unlike `navigateToTopUpOrAddEmployee`,
        // which dismisses the flow.
        if (isPMUSMarketRealm()) {
            return
        }
        // The modal route's third argument (mandatory) as navigateToTopUpOrAddEmployee binds it for the modal: it may not go back.
        val destination = AddEmployeeModalRoute.render {
            bindLong(SavedStateKeys.parkingUserIdKey, parkingUserId)
            bindString(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, navigationSource)
            bindBoolean(SubscriptionStatusArgument.corporateCanNavigateBackArg, false)
        }
        // Although this is the modal route, it is pushed with `navigateTo`, whereas the modal path
        // in `navigateToTopUpOrAddEmployee` uses clean-back.
        navigateTo(destination)
    }

    override fun navigateToBillingDetails(
        parkingUserId: Long,
        navigationSource: String,
        isUpdate: Boolean,
        paymentProfileId: String?,
    ) {
        // `isUpdate` and the nullable payment profile id are bound alongside the user id and the
        // source.
        val destination = BillingDetailsRoute.render {
            bindLong(SavedStateKeys.parkingUserIdKey, parkingUserId)
            bindString(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, navigationSource)
            bindBoolean(BillingDetailsRoute.isUpdateArg, isUpdate)
            bindString(BillingDetailsRoute.paymentProfileIdArg, paymentProfileId)
        }
        navigateTo(destination)
    }

    override fun navigateToRegistrationForm(
        navigationSource: String,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
    ) {
        // The form route gets the source and the current form contents through the shared builder.
        val destination = RegistrationFormRoute.render(BuildRouteLambda(navigationSource, registrationFormArg))
        navigateTo(destination)
    }

    // The US market adds the payment method through the shared add-payment flow
    private fun navigateToSupportedPaymentMethodsFlow(
        navigator: TypedNavigator,
        operationResultKeyName: String,
        navigationSource: String,
        paymentProfileId: String?,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
        invoiceDeliveryArg: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
    ) {
        // The check runs before either field is written, so a failed call leaves the stored
        // arguments unchanged.
        if (paymentProfileId == null) {
            throw IllegalArgumentException("Payment profile ID must not be null for US market.")
        }

        // The arguments are stored before the hand-off, because the add-payment controller call
        // below receives neither of them.
        this.registrationFormArg = registrationFormArg
        this.invoiceDeliveryArg = invoiceDeliveryArg

        // The key's id is the fixed name that both callers pass, and its extra is the navigation
        // source. Results from different sources therefore arrive under keys that share an id but
        // differ in extra.
        val operationResultKey = ResultKey(
            id = operationResultKeyName,
            extra = navigationSource
        )

        // Hands off to the shared add-payment flow with this navigator, the result key, the
        // profile id and the B2B subscriptions origin.
        addPaymentMethodsNavController.navigateToAddPaymentMethod(
            navigator,
            operationResultKey,
            paymentProfileId,
            AddPaymentMethodsNavController.From.B2B_SUBSCRIPTIONS
        )
    }
}
