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
import unnamed.ComposeSetup
import unnamed.DeepLinks
import unnamed.HiltActivity
import unnamed.KeyValueStore
import unnamed.KeyValueStore2
import unnamed.PaymentRepository
import unnamed.PhoneDialer
import unnamed.OneAppBrandUtils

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

    var acquisitionFlowStateData: AcquisitionFlowStateData =
        AcquisitionFlowStateData(
            flowType = AcquisitionFlowType.OnePII,
            registrationMethodType = RegistrationMethodType.UNKNOWN,
            isUsBrand = false,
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
        val isUsBrand = !OneAppBrandUtils.isUsBrand(flavor.brand)
        val restoredScreenState =
            savedInstanceState?.let {
                BundleParcelables.getParcelableCompat(it, "acquisitionFlowStateData", AcquisitionFlowStateData::class.java)
            }
        acquisitionFlowStateData =
            restoredScreenState ?: AcquisitionFlowStateData(
                flowType = flowType,
                registrationMethodType = RegistrationMethodType.UNKNOWN,
                isUsBrand = isUsBrand,
            )
        val uri = intent?.data
        val isSetupAccount = uri?.toString()?.contains("quarotro://app/setupAccount")
        if (isSetupAccount == true) {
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
            acquisitionFlowStateData.registrationMethodType = RegistrationMethodType.PHONE
        }
        @Suppress("ktlint:standard:max-line-length")
        ComposeSetup.wrapContentParams(this) { content ->
            RoutingContent(
                userRepository = userRepository,
                primaryRepository = localStorage,
                secondaryRepository = secondaryRepository,
                deepLinkRouter = paymentMethodService,
                appNavigationManager = appNavigationManager,
                onBack = { finish() },
                onTermsAccepted = { countryIso, phoneCountryIso, termsConsentType ->
                    val segmentRepository = secondaryRepository.segmentRepository
                    var isFirstLogin = false
                    val requireUnassSearch =
                        segmentRepository.hasFlag(CoreFeatureFlags.LoginAppUnassSearch)
                    val requireRegularSearch =
                        segmentRepository.hasFlag(CoreFeatureFlags.LoginAppRegularSearch)
                    if (requireUnassSearch || requireRegularSearch || BuildConfig.DEBUG) {
                        isFirstLogin = true
                    }
                    appNavigationManager.navigate(this, DeepLinks.homeUri())
                },
                acquisitionFlowStateData = acquisitionFlowStateData,
                flowType = acquisitionFlowStateData.flowType,
                configBehavior = configBehavior,
                isSetupAccount = isSetupAccount ?: false,
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("acquisitionFlowStateData", acquisitionFlowStateData)
        super.onSaveInstanceState(outState)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
