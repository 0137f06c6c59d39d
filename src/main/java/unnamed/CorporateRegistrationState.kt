/*
 * Collects the inputs of the corporate registration flow and loads its product packages. Form and
 * invoice data come from saved navigation arguments, or, when the simplified registration flag is
 * on, from placeholders that take only the names from the user's account. Loading starts when data
 * gains a subscriber, because refreshTrigger already holds one replayed Unit. Each further
 * emission restarts the load, and the instance passes itself into that load as the registration
 * args.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.corporate.feature.common.configdata.models.BusinessConfigFlags
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.data.flatMapLatestVariantBProductPackage
import kotlin.time.Duration.Companion.seconds

/**
 * Container of information and states related to corporate registration flow.
 * */
class CorporateRegistrationState(
    internal val countryCode: String,
    private val viewModelScope: CoroutineScope,
    navigationSourceArgProvider: NavigationSourceSavedState,
    parkingUserIdArgProvider: ParkingUserArgs,
    registrationFormArgProvider: CorporateRegistrationFormArgReader,
    invoiceDeliveryArgProvider: InvoiceDeliverySavedArgs,
    accountRepository: AccountStore,
    getProductPackageUseCase: CorporateGetProductPackageUseCase,
    featureFlag: BusinessConfigFlags,
) : CorporateRegistrationArgs {

    /**
     * Replay 1 lets this tryEmit succeed before any collector exists, and the first collector of
     * data receives the Unit at once.
     */
    val refreshTrigger = MutableSharedFlow<Unit>(replay = 1).apply { tryEmit(Unit) }
    /**
     * Picks the account by parking user id, or else the first private account in the current
     * snapshot of accountsFlow; null when neither exists.
     */
    private val account = run {
        val parkingUserId = parkingUserIdArgProvider.parkingUserId
        AccountLookup.findByParkingUserId(parkingUserId, accountRepository)
            ?: accountRepository.accountsFlow().value.firstOrNull { it.isPrivate() }
    }
    val productPackages: MutableStateFlow<List<ProductPackage>> = MutableStateFlow(emptyList())

    override val corporateId: String = navigationSourceArgProvider.getNavigationSource()

    /**
     * In the simplified flow only the names come from the account, and they fall back to empty
     * strings when there is no account.
     */
    override val registrationForm: CorporateRegistrationFormArgProvider.Companion.ArgModel =
        if (featureFlag.isSimplifiedRegistrationFlowEnabled) {
            CorporateRegistrationFormArgProvider.Companion.ArgModel(
                firstName = account?.firstName ?: "",
                lastName = account?.lastName ?: "",
                organizationName = "---",
                organizationNumber = "",
                email = "no@mail.example",
                duns = null,
            )
        } else {
            registrationFormArgProvider.argModel
        }

    override val invoiceDelivery: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel? =
        if (featureFlag.isSimplifiedRegistrationFlowEnabled) {
            CorporateInvoiceDeliveryArgProvider.Companion.ArgModel(
                sdiCode = "",
                pecEmail = "",
                street = "",
                postalCode = "",
                city = "",
            )
        } else {
            invoiceDeliveryArgProvider.argModel
        }

    /**
     * Null when there is no account or it has no billing account.
     */
    override val invoiceDeliveryId: Long? = account?.billingAccount?.id

    override fun screenTrackingInfo(): String = corporateId

    override val packages: List<ProductPackage>
        get() = productPackages.value

    /**
     * transformLatest cancels an unfinished load when a new trigger arrives. The upstream stays
     * active for 5,000 ms after the last subscriber leaves, and readers see Loading until the
     * first result arrives.
     */
    override val data: StateFlow<LoadResult2<CorporatePackageUiModel>> = refreshTrigger
        .transformLatest {
            flatMapLatestVariantBProductPackage(it, getProductPackageUseCase, this@CorporateRegistrationState, featureFlag)
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5.seconds.inWholeMilliseconds),
            initialValue = LoadResult2.Loading,
        )
}
