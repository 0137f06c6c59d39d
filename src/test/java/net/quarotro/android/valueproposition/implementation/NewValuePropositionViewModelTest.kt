/*
 * Tests NewValuePropositionViewModel wired to a real ValuePropRepo over a fake API. Its other
 * collaborators are reflection proxies that answer by method name and write into the calls and
 * tracked lists, while a collector writes emitted effects into the effects list. All dispatchers
 * are Unconfined, and Robolectric's main looper is drained after building and after each event, so
 * state and effects are settled before each assertion. A gate holds back the page load until the
 * effect collector runs, so the Loaded effect is not missed. The tests cover the loaded state,
 * consent toggling, Continue and the experiment variant event.
 */
package net.quarotro.android.valueproposition.implementation

import android.os.Looper
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Proxy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.android.valueproposition.declaration.data.InfoSection
import net.quarotro.android.valueproposition.declaration.data.Row
import net.quarotro.android.valueproposition.declaration.data.ShowMarketingOptIn
import net.quarotro.android.valueproposition.declaration.data.ValuePropCompletedResponse
import net.quarotro.android.valueproposition.declaration.data.ValuePropResponse
import net.quarotro.android.valueproposition.declaration.repo.ValuePropRepo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AnalyticsHolder
import unnamed.ConfigSection
import unnamed.ConsentEvent
import unnamed.CountryRegistry
import unnamed.DelegatingTracker
import unnamed.ExperimentRemoveOptionalRegistrationEvent
import unnamed.KeyValueStore
import unnamed.ParkingPermitStore
import unnamed.PhoneUserHelper
import unnamed.SubscriptionRepository
import unnamed.UserSessionManager
import unnamed.ValuePropContinueEvent
import unnamed.ValuePropScreenSeenEvent
import unnamed.ValuePropState
import unnamed.ValuePropositionApi
import unnamed.ViewEffect

/** The sign-up's value proposition page: its content and consent box from the server, the toggle, and Continue. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class NewValuePropositionViewModelTest {

    /**
     * Every ConfigSection passed to the tracker's track method.
     */
    private val tracked = mutableListOf<ConfigSection>()
    /**
     * An ordered record of API, store and subscription calls, so a test can check both which calls
     * happened and their order.
     */
    private val calls = mutableListOf<String>()
    /**
     * Effects collected from the view model's effects flow.
     */
    private val effects = mutableListOf<ViewEffect>()

    /**
     * Implements interface T by routing every call to answer with the method name and arguments;
     * what answer returns is the method's result.
     */
    private inline fun <reified T> proxy(noinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    /**
     * A page with one info section holding one row, and a marketing opt-in whose initial selection
     * is toggled.
     */
    private fun page(toggled: Boolean) = ValuePropResponse(
        marketingConsent = ShowMarketingOptIn(shouldShowMarketOptIn = true, toggleStatus = toggled, toggleText = "Send me offers"),
        termsInfo = null, termsText = null, infoSections = listOf(InfoSection(listOf(Row("Park anywhere")), "Why")), action = "Continue",
    )

    /**
     * uspFlag is what the config's hasFlag answers, and variant is what every other config read
     * answers.
     */
    private fun viewModel(content: ValuePropResponse, uspFlag: Boolean = false, variant: String = ""): NewValuePropositionViewModel {
        // The page answers once the test listens to the effects.
        val gate = CompletableDeferred<Unit>()
        // Only getWelcome waits on the gate; completing records the country and phone and returns
        // profile status id 3.
        val api = object : ValuePropositionApi {
            override suspend fun getWelcome(countryCode: String): ValuePropResponse { gate.await(); calls += "welcome $countryCode"; return content }
            override suspend fun saveConsent(countryCode: String, receiveMarketingCommunication: Boolean): Any = Unit
            override suspend fun completeValueProposition(countryCode: String, phoneNumber: String, any: Any): ValuePropCompletedResponse {
                calls += "completed $countryCode $phoneNumber"
                return ValuePropCompletedResponse("ok", null, null, null, ProfileStatus(id = 3L))
            }
        }
        // Only its store is read (the completed answer's profile status goes there); its constructor takes the whole session.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        // allocateInstance runs no constructor, so every field stays at its default except dao,
        // which is set next.
        val session = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, UserSessionManager::class.java) as UserSessionManager
        UserSessionManager::class.java.getDeclaredField("dao").apply { isAccessible = true }
            .set(session, proxy<ParkingPermitStore> { name, args -> if (name == "updateProfileStatus") calls += "$name ${(args!![0] as ProfileStatus).id}"; null })
        // getCountry gives Sweden; every other user call, the phone number among them, gives
        // "701234567".
        val user = proxy<PhoneUserHelper> { name, _ -> if (name == "getCountry") CountryRegistry.sweden else "701234567" }
        val config = proxy<KeyValueStore> { name, _ -> if (name == "hasFlag") uspFlag else variant }
        // fetchAll is recorded so the tests can see subscriptions are fetched after the page
        // loads.
        val subscriptions = proxy<SubscriptionRepository> { name, _ -> if (name == "fetchAll") calls += name; null }
        val tracker = proxy<DelegatingTracker> { name, args -> if (name == "track") tracked += args!![0] as ConfigSection; null }
        // Unconfined for the repo and for both view model dispatchers keeps the work on the test
        // thread.
        return NewValuePropositionViewModel(ValuePropRepo(api, session, Dispatchers.Unconfined), user, config, AnalyticsHolder(tracker),
            Dispatchers.Unconfined, Dispatchers.Unconfined, subscriptions).also { vm ->
            vm.viewModelScope.launch { vm.effects.collect { effects += it } }
            // Opened only once the collector is launched.
            gate.complete(Unit)
            idle()
        }
    }

    /**
     * Runs everything posted to the main looper, which is where viewModelScope dispatches its
     * work.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Draining the looper after each event handles the events one at a time, in order.
     */
    private fun NewValuePropositionViewModel.send(vararg events: ConsentEvent) = events.forEach { submitAction(it); idle() }

    @Test
    fun theServersPageFillsTheStateAndItsConsentIsToggledByEachTap() {
        val vm = viewModel(page(toggled = true), uspFlag = true)
        // Loading asks for the welcome page with the lower-case country code, then fetches
        // subscriptions.
        assertEquals(listOf("welcome se", "fetchAll"), calls)
        assertEquals(listOf(ViewEffect.Loaded), effects)
        // With the usp flag on, the variant is "2"; the text comes from the single row.
        val loaded = ValuePropState(loading = false, text = "Park anywhere", consentText = "Send me offers", consentSelected = true,
            actionText = "Continue", consentAvailable = true, isDanish = false, uspVariant = "2")
        assertEquals(loaded, vm.viewState.value)

        // Each tap flips the selection, here from true to false.
        vm.send(ConsentEvent.MarketingConsentStatus)
        assertEquals(false, vm.viewState.value.consentSelected)
        // Screen-seen events report the selection at that moment: false gives Disagree, and after
        // a flip, true gives Agree.
        vm.send(ConsentEvent.LogScreenEvent, ConsentEvent.MarketingConsentStatus, ConsentEvent.LogScreenEvent)
        assertEquals(listOf(ValuePropScreenSeenEvent.ValuePropAnswer.Disagree, ValuePropScreenSeenEvent.ValuePropAnswer.Agree),
            tracked.map { (it as ValuePropScreenSeenEvent).action })

        // Without rows or texts the page shows the text "null"; without the usp flag its variant is "4".
        val bare = viewModel(ValuePropResponse(ShowMarketingOptIn(), null, null, null, null)).viewState.value
        assertEquals(ValuePropState(text = "null", consentText = "null", actionText = "null", uspVariant = "4"), bare)
    }

    @Test
    fun continueCompletesThePropositionForThePhoneStoresTheProfileAndReportsTheConsentAtThatMoment() {
        // The page starts unselected, so the first tap below selects consent before Continue.
        val vm = viewModel(page(toggled = false))
        calls.clear()
        vm.send(ConsentEvent.MarketingConsentStatus, ConsentEvent.SelectContinueButton)
        // Continue completes the proposition for Sweden and the phone number, then stores the
        // returned profile status.
        assertEquals(listOf("completed se 701234567", "updateProfileStatus 3"), calls)
        assertEquals(listOf(ViewEffect.Loaded, ViewEffect.Completed), effects)
        // The continue event carries Agree because consent was selected when Continue was pressed.
        assertEquals(listOf(ValuePropContinueEvent.ValuePropAction.Agree.AGREE), tracked.map { (it as ValuePropContinueEvent).action })
    }

    @Test
    fun theOptionalRegistrationExperimentIsReportedByItsVariantAndOffForAnyOtherValue() {
        // Builds a fresh view model for each value and returns the single experiment event it
        // tracks.
        fun variantOf(value: String): ExperimentRemoveOptionalRegistrationEvent.ExperimentVariant {
            tracked.clear()
            viewModel(page(toggled = false), variant = value).send(ConsentEvent.LogOptionalScreenVariant)
            return (tracked.single() as ExperimentRemoveOptionalRegistrationEvent).variant
        }
        assertEquals(ExperimentRemoveOptionalRegistrationEvent.ExperimentVariant.Control, variantOf("Control"))
        assertEquals(ExperimentRemoveOptionalRegistrationEvent.ExperimentVariant.VariantG, variantOf("Variant G"))
        // Matching is exact: "variant a", in lower case, is not recognised and gives Off.
        assertEquals(ExperimentRemoveOptionalRegistrationEvent.ExperimentVariant.Off, variantOf("variant a"))
    }
}
