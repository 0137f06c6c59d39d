/*
 * Drives EnterEmailViewModel through its events, with the network API, the tracker and the config
 * store replaced by dynamic proxies that record what reaches them. The API proxy answers only
 * existsV2. It logs each request into asked and returns whatever the swappable answer lambda
 * yields, so one test can switch from a success to a thrown HttpException partway through. Every
 * dispatcher is Unconfined, so the tests assert right after handling without waiting. State is
 * read from viewState, and one-shot results are read from effects, collected only while the events
 * of one effectsOf call are handled.
 */
package net.quarotro.android.enteremail.ui

import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.quarotro.android.verification.model.ExistsV2Request
import net.quarotro.android.verification.model.ExistsV2Response
import net.quarotro.android.verification.model.RegistrationMethodType
import net.quarotro.android.verification.repo.ExistsRepo
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import unnamed.DelegatingTracker
import unnamed.EnterEmailScreenTracker
import unnamed.KeyValueStore
import unnamed.ParkingRegistrationApi

/** The sign-up e-mail step: when Continue is on, what an address is checked with, and where the answer leads. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class EnterEmailViewModelTest {

    /**
     * Every request that reaches existsV2, in call order; the first test expects it to stay empty.
     */
    private val asked = mutableListOf<ExistsV2Request>()
    /**
     * The first argument of each track call on the tracker proxy; the tests count entries, not
     * their contents.
     */
    private val tracked = mutableListOf<Any?>()
    /**
     * Read on every existsV2 call, so reassigning it changes the next answer; with this default, a
     * valid tap leads to EmailSubmitted(true, address).
     */
    private var answer: () -> ExistsV2Response = { ExistsV2Response(true, null) }

    private val viewModel = run {
        // Any API method other than existsV2 throws an AssertionError naming the method.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ParkingRegistrationApi::class.java)) { _, m, args ->
            if (m.name != "existsV2") throw AssertionError("${m.name} called")
            asked += args[0] as ExistsV2Request
            answer()
        } as ParkingRegistrationApi
        // Only track calls are recorded, and every call returns null.
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DelegatingTracker::class.java)) { _, m, args ->
            if (m.name == "track") tracked += args[0]
            null
        } as DelegatingTracker
        // Boolean-returning methods answer false and everything else answers null, so any boolean
        // the screen tracker reads from this store is false.
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KeyValueStore::class.java)) { _, m, _ ->
            if (m.returnType == Boolean::class.javaPrimitiveType) false else null
        } as KeyValueStore
        // Unconfined dispatchers for both the repo and the view model let the tests check results
        // as soon as handleAction returns.
        EnterEmailViewModel(ExistsRepo(api, Dispatchers.Unconfined), EnterEmailScreenTracker(tracker, config), Dispatchers.Unconfined, Dispatchers.Unconfined)
    }

    /**
     * The collector is launched Unconfined so it subscribes before the first event, and it is
     * cancelled afterwards, so effects from earlier calls are never returned.
     */
    private fun effectsOf(vararg events: EnterEmailEvent): List<EnterEmailEffect> = runBlocking {
        val effects = mutableListOf<EnterEmailEffect>()
        val job = launch(Dispatchers.Unconfined) { viewModel.effects.toList(effects) }
        events.forEach { viewModel.handleAction(it) }
        job.cancel()
        effects
    }

    /**
     * A Continue tap with the country fixed to "se" and the PHONE registration method; only the
     * address varies.
     */
    private fun tap(address: String) = EnterEmailEvent.ContinueTapped(address, "se", RegistrationMethodType.PHONE)

    @Test
    fun continueIsOnForAnyTypedTextButAnInvalidAddressTurnsItOffWithoutAsking() {
        // An empty address at screen load leaves Continue off.
        effectsOf(EnterEmailEvent.ScreenLoaded("", "se", RegistrationMethodType.PHONE))
        assertEquals(false, viewModel.viewState.value.continueButtonEnabled)
        // Any non-empty text turns Continue on, even an incomplete address like "anna@".
        effectsOf(EnterEmailEvent.EmailChanged("anna@"))
        assertEquals(true, viewModel.viewState.value.continueButtonEnabled)
        // Tapping with an invalid address emits nothing, turns Continue off and sends no request.
        assertEquals(emptyList<EnterEmailEffect>(), effectsOf(tap("anna@")))
        assertEquals(false, viewModel.viewState.value.continueButtonEnabled)
        assertEquals(emptyList<ExistsV2Request>(), asked)
    }

    @Test
    fun aValidAddressIsCheckedAndLeadsOnAsAKnownOrNewUserWhileAFailedCheckOnlyStopsLoading() {
        // A valid address is sent once to existsV2, emits EmailSubmitted with the default answer
        // and records one tracking event.
        assertEquals(listOf(EnterEmailEffect.EmailSubmitted(true, "anna@example.se")), effectsOf(tap("anna@example.se")))
        assertEquals(listOf(ExistsV2Request("anna@example.se")), asked)
        assertEquals(1, tracked.size)
        // From here existsV2 throws a 500 HttpException; the tap then emits no effect, clears
        // isLoading and adds no tracking event, so tracked stays at 1.
        answer = { throw HttpException(Response.error<Any>(500, "".toResponseBody(null))) }
        assertEquals(emptyList<EnterEmailEffect>(), effectsOf(tap("anna@example.se")))
        assertEquals(false, viewModel.viewState.value.isLoading)
        assertEquals(1, tracked.size)
    }
}
