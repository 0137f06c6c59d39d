/*
 * Entry activity for the login, enter-phone and setup-account deep links; it builds the
 * acquisition flow state and hands itself to the Compose routing screen. onCreate picks the flow
 * type from a feature flag and the payment step from the brand unless saved state exists, then
 * overlays any setup-account query parameters. onSaveInstanceState parcels the result under the
 * key it is restored from.
 */
package net.quarotro.android.routing

import android.os.Bundle
import androidx.compose.material.ExperimentalMaterialApi
import com.airbnb.deeplinkdispatch.DeepLink
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.navigation.AppNavigationManager
import net.quarotro.android.verification.model.RegistrationMethodType
import unnamed.BrandProvider
import unnamed.BundleParcelables
import androidx.activity.compose.setContent
import unnamed.HiltActivity
import unnamed.KeyValueStore
import unnamed.KeyValueStore2
import unnamed.PaymentRepository
import unnamed.PhoneDialer
import unnamed.RoutingScreenContent
import unnamed.OneAppBrandUtils

/**
 * Any of these URIs opens this activity, but only the setupAccount one has its query parameters
 * read in onCreate.
 */
@DeepLink(
    "quarotro://navigate/login",
    "quarotro://app/enterPhone",
    "quarotro://app/setupAccount",
)
@AndroidEntryPoint
internal class RoutingActivity : HiltActivity() {
    @Inject
    lateinit var userRepository: PhoneDialer

    @Inject
    lateinit var localStorage: KeyValueStore2

    @Inject
    lateinit var secondaryRepository: KeyValueStore2

    @Inject
    lateinit var paymentMethodService: PaymentRepository

    @Inject
    lateinit var appNavigationManager: AppNavigationManager

    @Inject
    lateinit var flavor: BrandProvider

    @Inject
    lateinit var configBehavior: KeyValueStore

    /**
     * Placeholder until onCreate replaces it with restored or freshly built state.
     */
    var acquisitionFlowStateData: AcquisitionFlowStateData =
        AcquisitionFlowStateData(
            flowType = AcquisitionFlowType.OnePII,
            initialRegistrationMethodType = RegistrationMethodType.UNKNOWN,
            showPaymentStep = false,
        )

    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val flowType =
            if (configBehavior.hasFlag(CoreFeatureFlags.New3PAFlowTwoPIIEnabled)) {
                AcquisitionFlowType.TwoPII
            } else {
                AcquisitionFlowType.OnePII
            }
        // Holds the negation of OneAppBrandUtils.isUsBrand, so showPaymentStep is true only when
        // that check returns false.
        val isUsBrand = !OneAppBrandUtils.isUsBrand(flavor.getBrand())
        // Saved state wins over the flag and the brand, so a recreated activity keeps the flow
        // type and payment choice it started with.
        val restoredScreenState =
            savedInstanceState?.let {
                BundleParcelables.getParcelableCompat(it, "acquisitionFlowStateData", AcquisitionFlowStateData::class.java)
            }
        acquisitionFlowStateData =
            restoredScreenState ?: AcquisitionFlowStateData(
                flowType = flowType,
                initialRegistrationMethodType = RegistrationMethodType.UNKNOWN,
                showPaymentStep = isUsBrand,
            )
        val uri = intent?.data
        // Null when the intent has no data URI; the nullable value reaches RoutingScreenContent
        // unchanged, while the check below treats null as false.
        val isSetupAccount = uri?.toString()?.contains("quarotro://app/setupAccount")
        if (isSetupAccount == true) {
            // The local alias points at the same object, so these writes land in the field; each
            // missing query parameter keeps the existing value, e.g. a link carrying only
            // marketCountryIso changes just that field.
            val acquisitionFlowStateData = acquisitionFlowStateData
            acquisitionFlowStateData.pendingAccessToken =
                uri?.getQueryParameter("pendingAccessToken")
                    ?: acquisitionFlowStateData.pendingAccessToken
            acquisitionFlowStateData.marketCountryIso =
                uri?.getQueryParameter("marketCountryIso")
                    ?: acquisitionFlowStateData.marketCountryIso
            acquisitionFlowStateData.phoneCountry =
                uri?.getQueryParameter("phoneCountryIso")
                    ?: acquisitionFlowStateData.phoneCountry
            acquisitionFlowStateData.phone =
                uri?.getQueryParameter("supportPhoneNumber") ?: acquisitionFlowStateData.phone
            // Setup-account links always start with phone registration.
            acquisitionFlowStateData.initialRegistrationMethodType = RegistrationMethodType.PHONE
        }
        setContent {
            RoutingScreenContent(isSetupAccount, this@RoutingActivity)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Same key that onCreate restores from, so the state survives recreation.
        outState.putParcelable("acquisitionFlowStateData", acquisitionFlowStateData)
        super.onSaveInstanceState(outState)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
