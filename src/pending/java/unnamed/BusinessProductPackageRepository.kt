package unnamed

import net.quarotro.android.configdata.models.CoreStringFields
import net.quarotro.android.corporate.feature.common.configdata.models.BusinessConfigFlags
import net.quarotro.android.corporate.feature.common.configdata.models.BusinessProductPackageExperiment
import net.quarotro.android.epclient.web.data.Account
import androidx.lifecycle.ViewModel

/**
 * Picks the business product package experiment and reports whether the simplified registration
 * flow is enabled.
 */
class BusinessProductPackageRepository(
    private val accountRepository: AccountStore,
    private val errorRecorder: CrashlyticsLogger,
    private val featureFlag: BusinessConfigFlags,
    val marketCountryProvider: LoggedInChecker,
) : ViewModel(),
    BusinessExperimentConfig {

    /** Reads the business product package experiment of this repository on each call. */
    val observer: () -> BusinessProductPackageExperiment = { packageExperiment }

    /**
     * Where the corporate flow starts: registration without a corporate account, the account
     * selector with several, and with one its subscription overview, or the account page when the
     * overview is off.
     */
    fun getStartDestination(navigationSource: String): EntryPoint {
        val corporateAccounts = accountRepository.accountsFlow().value.filter { it.isCorporate() }
        return when {
            corporateAccounts.isEmpty() ->
                EntryPoint.CorporateEntryPoint(CorporateRoute.ContactRoute.EntryPoint, navigationSource, null)
            corporateAccounts.size > 1 ->
                EntryPoint.CorporateEntryPoint(CorporateRoute.AccountSelector, navigationSource, null)
            featureFlag.isSubscriptionOverviewEnabled -> {
                val account = corporateAccounts.single()
                EntryPoint.CorporateEntryPoint(
                    CorporateRoute.SubscriptionOverview(account.parkingUserId, account.name),
                    navigationSource,
                    account.parkingUserId,
                )
            }
            else -> EntryPoint.AccountEntryPoint
        }
    }

    /**
     * Both the subscription overview flag and the account itself must allow updating the payment
     * method.
     */
    fun isPaymentMethodUpdatable(account: Account) = featureFlag.isSubscriptionOverviewEnabled && account.canUpdatePaymentMethod()

    override val packageExperiment: BusinessProductPackageExperiment get() {
        // The logged-in check decides between the US and EU revamp variant keys.
        val packageExperiment = if (marketCountryProvider.isLoggedIn()) {
            featureFlag.configBehavior.enumFromStringField(
                CoreStringFields.BusinessProductPackageRevampV2USExperimentVariant,
                BusinessProductPackageExperiment.RevampV2Variant.US::class.java,
            )
        } else {
            // The EU revamp variant is read whenever the logged-in check returns false.
            featureFlag.configBehavior.enumFromStringField(
                CoreStringFields.BusinessProductPackageRevampV2EUExperimentVariant,
                BusinessProductPackageExperiment.RevampV2Variant.EU::class.java,
            )
        }

        // The confirmation-step variant is only read when no revamp variant is set.
        return packageExperiment
            ?: featureFlag.configBehavior.enumFromStringField(
                CoreStringFields.BusinessProductPackageConfirmationExperimentVariant,
                BusinessProductPackageExperiment.ConfirmationStepVariant::class.java,
            )
            ?: BusinessProductPackageExperiment.DefaultVariant
    }

    /**
     * The experiment config counts as enabled only when the simplified registration flag is on.
     */
    override val isEnabled: Boolean get() = featureFlag.isSimplifiedRegistrationFlowEnabled
}
