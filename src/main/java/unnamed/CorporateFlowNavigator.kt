/*
 * Declares the corporate flow's navigation contract, split into function-typed properties and
 * methods. Most methods carry the navigation source together with the registration form argument
 * and the nullable invoice delivery argument. This lets each page forward what was entered so far
 * to the next. Two members read from a NavBackStackEntry instead of naming a destination: one
 * returns a boolean flag, the other a NavigationResult.
 */
package unnamed

import androidx.navigation.NavBackStackEntry
import net.quarotro.android.corporate.feature.common.CorporateAcquisitionFlowVariant
import net.quarotro.android.corporate.feature.common.configdata.models.BusinessProductPackageExperiment
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.CorporateReuseB2CMoPArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider

/**
 * The corporate flow's navigation as its own screens call it: the actions handed in by the host
 * and the steps between registration, payment methods and the pages after them.
 */
interface CorporateFlowNavigator {
    /**
     * Held as function-typed properties, so an implementation can store the host's lambdas as they
     * are.
     */
    val navigateToAccount: () -> Unit
    /**
     * The single and multiple payment method settings screens take the same navigationSource and
     * billingAccountId pair; the caller picks which one to open.
     */
    val navigateToBusinessPaymentSettingsSingleMopScreen: (navigationSource: String, billingAccountId: Long) -> Unit
    val navigateToBusinessPaymentSettingsMultipleMopScreen: (navigationSource: String, billingAccountId: Long) -> Unit
    /**
     * Three exits leave the flow: with a start route given, or without one. The two page exits
     * close a single page, and the second passes a nullable result.
     */
    val dismissFlowOverrideStartRoute: (startRoute: String) -> Unit
    val dismissFlow: () -> Unit
    val dismissPage: () -> Unit
    val dismissPageWithResult: (result: String?) -> Unit
    /**
     * These three are queried rather than invoked to navigate: two return booleans, and the
     * product package one may return null.
     */
    val isPMUSMarketRealm: () -> Boolean
    val shouldNavigateToRegistrationSimplifiedVariant: () -> Boolean
    val shouldNavigateToProductPackageVariant: () -> BusinessProductPackageExperiment?

    fun navigateToPaymentMethodsWithReuse(
        navigator: TypedNavigator,
        navigationSource: String,
        paymentsResultKey: ResultKey?,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
        invoiceDeliveryArg: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
        reuseB2CMoPArg: CorporateReuseB2CMoPArgProvider.Companion.ArgModel,
        parkingUserId: Long,
        paymentProfileId: String?,
    )

    /**
     * Unlike the WithReuse variants, this takes no reuseB2CMoPArg. Its nullable paymentsResultKey
     * also comes before navigationSource, the reverse of navigateToPaymentMethodsWithReuse.
     */
    fun navigateToPaymentMethodsFromRegistration(
        navigator: TypedNavigator,
        paymentsResultKey: ResultKey?,
        navigationSource: String,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
        invoiceDeliveryArg: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
        parkingUserId: Long,
        paymentProfileId: String?,
    )

    /**
     * Takes the same arguments as navigateToPaymentMethodsWithReuse, minus the paymentsResultKey.
     */
    fun navigateToPaymentMethodsWithReuseAndModel(
        navigator: TypedNavigator,
        navigationSource: String,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
        invoiceDeliveryArg: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
        reuseB2CMoPArg: CorporateReuseB2CMoPArgProvider.Companion.ArgModel,
        parkingUserId: Long,
        paymentProfileId: String?,
    )

    /**
     * Takes neither a result key nor a reuse argument.
     */
    fun navigateToPaymentMethodsWithoutResult(
        navigator: TypedNavigator,
        navigationSource: String,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
        invoiceDeliveryArg: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
        parkingUserId: Long,
        paymentProfileId: String?,
    )

    /**
     * Carries the chosen payment device source along with the parking user's id and the
     * registration arguments.
     */
    fun navigateAfterMoP(
        parkingUserId: Long,
        paymentDevice: PaymentDeviceSource,
        navigationSource: String,
        invoiceDeliveryArg: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
    )

    fun navigateToCorporateDetails(
        navigationSource: String,
        invoiceDeliveryArg: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
    )

    /**
     * parkingUserId is nullable here and in navigateToAcquisitionFlow. The payment method steps,
     * by contrast, require a non-null id.
     */
    fun navigateToProductPackageRegistration(
        productPackage: CorporateProductPackage,
        parkingUserId: Long?,
        navigationSource: String,
        invoiceDeliveryArg: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
        registrationData: CorporateRegistrationFormArgProvider.Companion.ArgModel,
    )

    /**
     * Takes the back stack entry to read from and returns a value rather than moving anywhere.
     */
    fun readBooleanFlag(backStackEntry: NavBackStackEntry): Boolean

    fun dismissAndNavigateToCorporateFlow(navigationSource: String)

    /**
     * Carries the same user, device and source as navigateAfterMoP, plus a useRoute flag, but no
     * registration or invoice arguments.
     */
    fun navigateToTopUpOrAddEmployee(
        parkingUserId: Long,
        paymentDevice: PaymentDeviceSource,
        navigationSource: String,
        useRoute: Boolean,
    )

    fun navigateToOrganizationDetails()

    fun navigateToWebViewPage(navigationSource: String)

    /**
     * The registration form steps (the web view, completion and form pages) take only the
     * navigation source and the form argument.
     */
    fun navigateToRegistrationFormWebView(
        navigationSource: String,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
    )

    fun navigateToRegistrationFormCompletion(
        navigationSource: String,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
    )

    /**
     * Like readBooleanFlag, this reads from the entry it is given.
     */
    fun consumeNavigationResult(backStackEntry: NavBackStackEntry): NavigationResult

    /**
     * Both this and navigateToResult take a single nullable string and nothing else.
     */
    fun navigateToCompletion(value: String?)

    fun navigateToResult(value: String?)

    /**
     * The only step that takes both a product package id and its name, plus the acquisition flow
     * variant to open.
     */
    fun navigateToAcquisitionFlow(
        productPackageId: Long,
        parkingUserId: Long?,
        navigationSource: String,
        productPackageName: String,
        corporateAcquisitionFlowVariant: CorporateAcquisitionFlowVariant,
        invoiceDeliveryArg: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
    )

    /**
     * Takes no registration or invoice arguments. It needs only the user, source, an update flag
     * and an optional payment profile id.
     */
    fun navigateToBillingDetails(
        parkingUserId: Long,
        navigationSource: String,
        isUpdate: Boolean,
        paymentProfileId: String?,
    )

    fun navigateToRegistrationForm(
        navigationSource: String,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
    )
}
