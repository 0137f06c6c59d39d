/*
 * Creates the corporate account once the state is observed and turns the outcome into a navigation
 * event. Navigation and form arguments are read once at construction. On success,
 * onCreateAccountRequest refreshes the profile and payment data, chooses between reusing the
 * private account's payment devices and adding a new method, and writes the matching event into
 * _navEvent. state combines that cold flow with _navEvent, so the step stays in progress and every
 * outcome reaches the UI through navEvent; refresh puts the event back to None.
 */
package net.quarotro.android.corporate.feature.accountcreation.ui.viewmodel.delegate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import net.quarotro.android.corporate.feature.common.configdata.models.BusinessConfigFlags
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider.Companion.ArgModel as InvoiceDeliveryArgModel
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider.Companion.ArgModel as RegistrationFormArgModel
import net.quarotro.android.corporate.domain.reuseb2cmop.ReuseB2CMoPState
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.CorporateReuseB2CMoPArgProvider.Companion.ArgModel as ReuseB2CMoPArgModel
import net.quarotro.android.corporate.repository.implementation.CorporateAccountCreationRepositoryImpl

import unnamed.AccountCreationData
import unnamed.AccountCreationDelegate
import unnamed.AccountCreationState
import unnamed.AccountStore
import unnamed.CorporateNavEvent
import unnamed.CorporateGetReuseB2CMoPUseCase
import unnamed.CorporateRegistrationFormArgReader
import unnamed.FlowVariantProvider
import unnamed.InvoiceDeliverySavedArgs
import unnamed.NavigationSourceSavedState
import unnamed.PaymentDataRepository
import unnamed.PaymentDeviceAvailability
import unnamed.ProductPackageNavArgs
import unnamed.ProfileStatusSource
import unnamed.R
import unnamed.Result5
import unnamed.UiText
import unnamed.readLongArg

/**
 * The argument providers are read only during construction; the repositories and use case are used
 * later, inside the state's upstream.
 */
public class AccountCreationDelegateImpl(
    navigationSourceArgProvider: NavigationSourceSavedState,
    registrationFormArgProvider: CorporateRegistrationFormArgReader,
    invoiceDeliveryArgProvider: InvoiceDeliverySavedArgs,
    productPackageArgProvider: ProductPackageNavArgs,
    private val reuseB2CMoPUseCase: CorporateGetReuseB2CMoPUseCase,
    private val featureFlag: BusinessConfigFlags,
    private val accountCreationRepository: CorporateAccountCreationRepositoryImpl,
    private val profileRepository: ProfileStatusSource,
    private val accountRepository: AccountStore,
    private val paymentDataRepo: PaymentDataRepository,
    private val flowVariantProvider: FlowVariantProvider,
    private val countryCode: String,
    private val viewModelScope: CoroutineScope,
) : AccountCreationDelegate {
    /**
     * Read once here and sent both with the create request and in either payment navigation event.
     */
    private val navigationSource: String = navigationSourceArgProvider.getNavigationSource()

    /**
     * Package id from the saved state handle; it goes into AccountCreationData unchanged.
     */
    private val productPackageId: Long = readLongArg(
        ProductPackageNavArgs.PRODUCT_PACKAGE_ID_KEY,
        productPackageArgProvider.savedStateHandle,
    )

    private val registrationFormArgs: RegistrationFormArgModel = registrationFormArgProvider.argModel

    /**
     * Null when there are no invoice delivery arguments; the request's address, PEC and SDI fields
     * are then null too.
     */
    private val invoiceDeliveryArgs: InvoiceDeliveryArgModel? = invoiceDeliveryArgProvider.argModel

    // -1 means no private product package was selected.
    private val selectedPrivateProductPackageId: Long? = readLongArg(
        ProductPackageNavArgs.PRIVATE_BILLING_ACCOUNT_ID_KEY,
        productPackageArgProvider.savedStateHandle,
    ).takeIf { it != -1L }

    /**
     * Starts at None; onCreateAccountRequest writes the outcome event and refresh puts None back.
     * It is declared before state because state's initializer reads it.
     */
    private val _navEvent: MutableStateFlow<CorporateNavEvent> =
        MutableStateFlow(CorporateNavEvent.None)

    /**
     * combine emits only after both sources have a value, so subscribers see the in-progress
     * initial value until the channel's first send. WhileSubscribed(5000) stops the upstream 5000
     * ms after the last collector leaves, and a later collector starts onCreateAccountRequest
     * again, which sends a new create request.
     */
    public override val state: StateFlow<AccountCreationState> =
        combine(onCreateAccountRequest(), _navEvent) { accountCreationState, navEvent ->
            accountCreationState.copy(navEvent = navEvent)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            AccountCreationState(step = AccountCreationState.Step.InProgress(screenTitle)),
        )

    /**
     * Evaluated on each read. The profile title needs both flags: with the profile label flag on
     * and the simplified flow flag off, the account title is used.
     */
    public val screenTitle: UiText.ResourceText
        get() {
            if  (featureFlag.isProfileLabelExpEnabled && featureFlag.isSimplifiedRegistrationFlowEnabled) {
                return UiText.ResourceText(R.string.profile_creation_in_progress_title)
            } else  {
                return UiText.ResourceText(R.string.account_creation_in_progress_title)
            } 
        } 

    /**
     * Emits a single in-progress state and completes; combine keeps that last value while nav
     * events continue.
     */
    // (The first commit's body of this flow holds only its first send; what follows it is written from the delegate's
    // fields, which nothing else reads: the business account is created from the registration form's and the invoice
    // delivery's arguments, the picked package, the flow's variant and the market (the request's origin is the
    // navigation source); the failure is the failure event (the page leaves with a true result); the account created
    // comes with the refreshed profile, and its payment method step follows: the private account's payment devices to
    // reuse when the reuse flag is on and there are any, else adding one (with the business account's payment profile,
    // if the payment data, fetched anew once the account is created, holds one).)
    private fun onCreateAccountRequest(): Flow<AccountCreationState> = channelFlow {
        // The only send in this flow, so the combined state's step is always InProgress; later
        // outcomes travel only through _navEvent.
        send(AccountCreationState(step = AccountCreationState.Step.InProgress(screenTitle)))
        // Form fields and the DUNS come from the registration arguments; address fields use safe
        // calls, so a missing invoice delivery gives nulls.
        val data = AccountCreationData(
            firstName = registrationFormArgs.firstName,
            lastName = registrationFormArgs.lastName,
            email = registrationFormArgs.email,
            organizationNumber = registrationFormArgs.organizationNumber,
            organizationName = registrationFormArgs.organizationName,
            productPackageId = productPackageId,
            flowVariant = flowVariantProvider.flowVariant,
            streetAddress = invoiceDeliveryArgs?.street,
            postalCode = invoiceDeliveryArgs?.postalCode,
            city = invoiceDeliveryArgs?.city,
            countryCode = countryCode,
            pecEmail = invoiceDeliveryArgs?.pecEmail,
            sdiRecipientCode = invoiceDeliveryArgs?.sdiCode,
            duns = registrationFormArgs.duns,
        )
        // A failed result sets the failure event and ends the flow without touching the profile or
        // payment data.
        when (val result = accountCreationRepository.createAccount(navigationSource, data)) {
            is Result5.Failure -> _navEvent.update { CorporateNavEvent.OnAccountCreationFailure }
            is Result5.Success -> {
                val parkingUserId = result.data.parkingUserId
                // Fetched before getCurrent is read, so the account just created can be found by
                // its parkingUserId. If it is still missing, the billing id is null, the payment
                // profile id is null and reuse is skipped.
                profileRepository.fetchProfile()
                val businessBillingAccountId = profileRepository.getCurrent().value.accounts
                    .find { it.parkingUserId == parkingUserId }?.id
                // The payment data is fetched anew and awaited until it lists the account just created.
                paymentDataRepo.refresh()
                // The wait on the payment data list happens only with a known billing id; the
                // result is the matching entry's payment profile id, or null when that entry has
                // no payment profile.
                val paymentProfileId = businessBillingAccountId?.let { id ->
                    paymentDataRepo.getPaymentDataList().first { list -> list.any { it.billingAccountId == id } }
                        .find { it.billingAccountId == id }?.paymentProfile?.paymentProfileId
                }
                // Billing account of the first private account in the profile, or null when there
                // is none.
                val privateBillingAccountId = profileRepository.getCurrent().value.accounts
                    .firstOrNull { it.isPrivate() }?.billingAccount?.id
                // Reuse is checked only when the flag is on and both ids exist. For example, with
                // the flag on and a business id found but no private account, the result is
                // NotAvailable, which leads to adding a payment method.
                val reuse = if (featureFlag.isReuseB2CMethodOfPaymentEnabled && businessBillingAccountId != null && privateBillingAccountId != null) {
                    // Non-success states from the use case are skipped; first suspends until a
                    // success arrives and takes its availability.
                    reuseB2CMoPUseCase.getReuseB2CMoPListData(privateBillingAccountId)
                        .filterIsInstance<ReuseB2CMoPState.Success<PaymentDeviceAvailability>>().first().data
                } else {
                    PaymentDeviceAvailability.NotAvailable
                }
                _navEvent.update {
                    // An Available result can only come from the branch above, where
                    // businessBillingAccountId was checked non-null, which the !! relies on.
                    // Device data values become strings, and null data becomes an empty map.
                    when (reuse) {
                        is PaymentDeviceAvailability.Available -> CorporateNavEvent.OnNavigateToReuseB2BMop(
                            registrationFormArg = registrationFormArgs,
                            invoiceDeliveryArg = invoiceDeliveryArgs,
                            reuseB2CMoPArg = ReuseB2CMoPArgModel(
                                paymentDevices = reuse.paymentDevices.map { device ->
                                    ReuseB2CMoPArgModel.PaymentDeviceV2(
                                        device.id,
                                        device.type,
                                        device.data?.mapValues { it.value.toString() } ?: emptyMap(),
                                        device.anprCompatible,
                                    )
                                },
                                privateBillingAccountId = reuse.privateBillingAccountId,
                                businessBillingAccountId = businessBillingAccountId!!,
                            ),
                            parkingUserId = parkingUserId,
                            navigationSource = navigationSource,
                            paymentProfileId = paymentProfileId,
                        )
                        // Without reusable devices, the add payment method event carries the same
                        // form, invoice, user, source and payment profile values.
                        PaymentDeviceAvailability.NotAvailable -> CorporateNavEvent.OnNavigateToAddPaymentMethod(
                            registrationFormArg = registrationFormArgs,
                            invoiceDeliveryArg = invoiceDeliveryArgs,
                            parkingUserId = parkingUserId,
                            navigationSource = navigationSource,
                            paymentProfileId = paymentProfileId,
                        )
                    }
                }
            }
        }
    }

    /**
     * Clears the pending event so the next combined state carries None; the account creation
     * upstream is not restarted by this.
     */
    public override fun refresh() {
        _navEvent.update {
            CorporateNavEvent.None
        }
    }
}
