/*
 * Tests where RoutingViewModel sends a new user when the start screen loads and after the payment
 * step. The view model runs on proxies: flags come from a KeyValueStore whose hasFlag checks the
 * flags passed in, stored strings from a KeyValueStore2 reading the shared stored map, and network
 * and SIM countries from Robolectric's shadow of the real TelephonyManager. Each case writes into
 * stored and the shadow, builds a fresh view model, sends one event through handleAction and takes
 * the first effect it emits. Some tests change the default locale, which restoreLocale puts back
 * after each test.
 */
package net.quarotro.android.routing

import android.app.Application
import android.telephony.TelephonyManager
import java.lang.reflect.Proxy
import java.util.Locale
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.valueproposition.declaration.repo.ValuePropRepo
import net.quarotro.android.verification.model.TermsConsentType
import net.quarotro.android.verification.repo.RegistrationRepo
import net.quarotro.mobile.one_app_brand.OneAppBrand
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BrandProvider
import unnamed.CountryAvailability
import unnamed.CountryRegistry
import unnamed.DelegatingTracker
import unnamed.KeyValueStore
import unnamed.KeyValueStore2
import unnamed.KeyValueStore3
import unnamed.ParkingPermitStore
import unnamed.PaymentRepository
import unnamed.ReferralRepository
import unnamed.UpsellSubscriptionHelper

/** Where a new user's start goes: the new (3PA) registration flow in which market and with which phone country, or the legacy flow. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RoutingViewModelTest {

    /**
     * Backs every getString call of the fake local store; a missing key reads as the empty string,
     * so writing "" is how a test clears a value.
     */
    private val stored = mutableMapOf<String, String>()
    /**
     * The application's own telephony service; shadowOf on it sets the network and SIM country
     * that the view model reads.
     */
    private val telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java)!!
    /**
     * Read when the test instance is created, before any test calls Locale.setDefault, so
     * restoreLocale can put the original back for later tests in the same JVM.
     */
    private val localeBefore = Locale.getDefault()

    @After
    fun restoreLocale() {
        Locale.setDefault(localeBefore)
    }

    /**
     * Builds an interface proxy that answers hashCode, equals and toString itself, so the object
     * can be printed or kept in collections; every other call goes to answer, which by default
     * throws UnsupportedOperationException naming the method, so any unexpected use fails the
     * test. The reified T supplies the interface class at the call site.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>?) -> Any? = { name, _ -> throw UnsupportedOperationException(name) }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            when (method.name) {
                "hashCode" -> 0
                "equals" -> false
                "toString" -> T::class.java.simpleName
                else -> answer(method.name, args)
            }
        } as T

    /** The repositories the start step does not use, made without their own dependencies. */
    private fun <T> unused(type: Class<T>): T {
        // Reads the Unsafe singleton reflectively; its allocateInstance returns an object of the
        // type whose constructor never ran, so all of its fields are null or zero.
        val field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }
        val unsafe = field.get(null)
        return type.cast(unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type))
    }

    private fun viewModel(brand: OneAppBrand, vararg on: CoreFeatureFlags): RoutingViewModel {
        // hasFlag is true only for flags listed in on; any other KeyValueStore method throws.
        val flags = fake<KeyValueStore> { name, args -> if (name == "hasFlag") args!![0] in on else throw UnsupportedOperationException(name) }
        // Keys absent from stored read as "" rather than null.
        val local = fake<KeyValueStore2> { name, args -> if (name == "getString") stored[args!![0]] ?: "" else throw UnsupportedOperationException(name) }
        val brandProvider = object : BrandProvider {
            override fun getBrand() = brand
            override fun getBrandName() = brand.name
            override val appVersionName = "26.6.3"
            override val appVersionCode = 1
        }
        // put does nothing, so any install id the view model writes is dropped.
        val installId = object : KeyValueStore3 {
            override fun put(key: String, value: String) {}
            override val key = "install.id"
            override val value = "install-1"
        }
        // Unconfined for both dispatchers runs work launched on them directly in the caller until
        // its first suspension, so effects come out while handleAction is still running.
        return RoutingViewModel(
            unused(RegistrationRepo::class.java), unused(ValuePropRepo::class.java), flags, local, installId,
            ReferralRepository(fake<ParkingPermitStore>(), local, flags), CountryAvailability(flags, brandProvider), telephony,
            fake<DelegatingTracker>(), brandProvider, fake<UpsellSubscriptionHelper>(), fake<PaymentRepository>(),
            Dispatchers.Unconfined, Dispatchers.Unconfined,
        )
    }

    private fun effectOf(viewModel: RoutingViewModel, event: RegistrationEvent): RegistrationEffect = runBlocking {
        // The collector starts UNDISPATCHED, so it is already collecting effects before
        // handleAction runs and sees an effect emitted during that call; first() stops collecting
        // after one effect.
        val effect = async(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) { viewModel.effects.first() }
        viewModel.handleAction(event)
        effect.await()
    }

    private fun started(brand: OneAppBrand, ipCountry: String, countriesWith3pa: String, vararg on: CoreFeatureFlags): RegistrationEffect {
        // Both values are written before the view model is built and are read back through the
        // fake local store.
        stored["user.ip.country"] = ipCountry
        stored["countries.with.3pa"] = countriesWith3pa
        return effectOf(viewModel(brand, *on), RegistrationEvent.ScreenLoaded)
    }

    /**
     * Defaults cover the common case of explicit terms consent and no stored referral.
     */
    private fun newFlow(market: String, phone: String, terms: TermsConsentType = TermsConsentType.EXPLICIT, referral: Boolean = false) =
        RegistrationEffect.NavigateTo3PA(market, phone, terms, referral)

    @Test
    fun aSupportedIpCountryListedFor3paOpensTheNewFlowInThatMarket() {
        stored["user.phone.country_iso"] = "se"
        // IP country DE is supported and listed in se,de, so the market is de in lower case, while
        // the phone country comes from the stored se.
        assertEquals(newFlow("de", "se"), started(OneAppBrand.Quarotro, "DE", "se,de"))
    }

    @Test
    fun anUnsupportedIpCountryOrOneNotListedFor3paOrNoListGoesToTheLegacyFlow() {
        stored["user.phone.country_iso"] = "se"
        // In order: us is listed but not a supported market, fr is not in the list, and an empty
        // list enables no country.
        assertEquals(RegistrationEffect.NavigateToLegacy, started(OneAppBrand.Quarotro, "us", "se,de,us"))
        assertEquals(RegistrationEffect.NavigateToLegacy, started(OneAppBrand.Quarotro, "fr", "se,de"))
        assertEquals(RegistrationEffect.NavigateToLegacy, started(OneAppBrand.Quarotro, "se", ""))
    }

    @Test
    fun theOverrideFlagOrAUsBrandOpensTheNewFlowWhateverThe3paList() {
        stored["user.phone.country_iso"] = "se"
        // With the override flag on, an unsupported IP country still opens the new flow, but with
        // an empty market.
        assertEquals(newFlow("", "se"), started(OneAppBrand.Quarotro, "us", "", CoreFeatureFlags.New3PAFlowOverrideEnabled))
        // A US brand whose IP country is not one of its markets starts in the United States.
        assertEquals(newFlow(CountryRegistry.unitedStates.iso, "se"), started(OneAppBrand.Pmus, "se", ""))
    }

    @Test
    fun thePhoneCountryIsTheFirstKnownOfStoredActiveStoredPhoneNetworkSimAndLocale() {
        val override = CoreFeatureFlags.New3PAFlowOverrideEnabled
        stored["current.active.country_iso"] = "no"
        stored["user.phone.country_iso"] = "se"
        shadowOf(telephony).setNetworkCountryIso("fi")
        shadowOf(telephony).setSimCountryIso("dk")
        Locale.setDefault(Locale.forLanguageTag("en-GB"))
        // All five sources are set and the stored active country no wins; each later step empties
        // the source that just won, so the next one in order shows through.
        assertEquals(newFlow("de", "no"), started(OneAppBrand.Quarotro, "de", "", override))
        stored["current.active.country_iso"] = ""
        assertEquals(newFlow("de", "se"), started(OneAppBrand.Quarotro, "de", "", override))
        stored["user.phone.country_iso"] = ""
        assertEquals(newFlow("de", "fi"), started(OneAppBrand.Quarotro, "de", "", override))
        shadowOf(telephony).setNetworkCountryIso("")
        assertEquals(newFlow("de", "dk"), started(OneAppBrand.Quarotro, "de", "", override))
        shadowOf(telephony).setSimCountryIso("")
        // Only the default locale is left, and its country is passed as it stands, in upper case,
        // unlike the lower case codes from the other sources.
        assertEquals(newFlow("de", "GB"), started(OneAppBrand.Quarotro, "de", "", override))
    }

    @Test
    fun withoutAnyDeviceCountryThePhoneCountryIsTheMarketOrElseTheBrandsHomeMarket() {
        val override = CoreFeatureFlags.New3PAFlowOverrideEnabled
        shadowOf(telephony).setNetworkCountryIso("")
        shadowOf(telephony).setSimCountryIso("")
        Locale.setDefault(Locale.forLanguageTag("en"))
        // The en locale carries no country, so the phone country falls back to the market de; with
        // the unsupported us the market is empty and the phone country becomes the brand's home
        // country, Sweden, the Netherlands or the United Kingdom.
        assertEquals(newFlow("de", "de"), started(OneAppBrand.Quarotro, "de", "", override))
        assertEquals(newFlow("", CountryRegistry.sweden.iso), started(OneAppBrand.Quarotro, "us", "", override))
        assertEquals(newFlow("", CountryRegistry.netherlands.iso), started(OneAppBrand.Pmnl, "us", "", override))
        assertEquals(newFlow("", CountryRegistry.unitedKingdom.iso), started(OneAppBrand.Ringgo, "us", "", override))
    }

    @Test
    fun theImplicitTermsExperimentAndAStoredReferralAreCarriedIntoTheNewFlow() {
        // A stored referral id makes the referral argument true, and the implicit terms flag
        // switches the consent type to IMPLICIT.
        stored["user.phone.country_iso"] = "se"
        stored["referral-id"] = "ref-42"
        assertEquals(newFlow("se", "se", TermsConsentType.IMPLICIT, referral = true),
            started(OneAppBrand.Quarotro, "se", "se", CoreFeatureFlags.ImplicitTermsConsentExperimentEnabled))
    }

    @Test
    fun afterThePaymentStepAddedOrSkippedTheUpsellFlagChoosesUpsellOverTheMap() {
        // Only the IP country is stored, and one view model serves both payment events.
        stored["user.ip.country"] = "se"
        val upsell = viewModel(OneAppBrand.Quarotro, CoreFeatureFlags.UpsellIn3PARegistration)
        assertEquals(RegistrationEffect.NavigateToSubsUpsell, effectOf(upsell, RegistrationEvent.PaymentAdded))
        assertEquals(RegistrationEffect.NavigateToSubsUpsell, effectOf(upsell, RegistrationEvent.PaymentSkipped))
        // Without the upsell flag, skipping payment leads to the map instead.
        assertEquals(RegistrationEffect.NavigateToMap, effectOf(viewModel(OneAppBrand.Quarotro), RegistrationEvent.PaymentSkipped))
    }
}
