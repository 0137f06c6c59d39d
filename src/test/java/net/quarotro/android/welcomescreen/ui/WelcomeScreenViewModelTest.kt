/*
 * Drives WelcomeScreenViewModel through submitAction and checks its view state and effects.
 * Dependencies are reflection proxies: the token store and LocalStorage write into calls, while
 * the other proxies answer a constant. Repositories these paths never reach are allocated without
 * construction. A coroutine in viewModelScope copies each effect into effects, and every event is
 * followed by draining the main looper so its work has finished before assertions. jwt builds a
 * three-part token from a claims JSON so the web sign-in handling can read its claims.
 */
package net.quarotro.android.welcomescreen.ui

import android.os.Looper
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Proxy
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.quarotro.android.RuntimeConfiguration
import net.quarotro.android.jwt.TokenRepository
import net.quarotro.android.oauth.repo.OauthRepo
import net.quarotro.android.verification.repo.ExistsRepo
import net.quarotro.android.verification.repo.TermsRepo
import net.quarotro.mobile.one_app_brand.OneAppBrand
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BrandProvider
import unnamed.DelegatingTracker
import unnamed.EnterPhoneRepository
import unnamed.KeyValueStore
import unnamed.LocalStorage
import unnamed.WelcomeScreenAnalyticsTracker

/** The welcome page: the email typed and sent, the back press, and the Google web sign-in's answer. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class WelcomeScreenViewModelTest {

    /**
     * Text records of token store calls ("name arg0 arg1") and of setEmail calls ("setEmail
     * value"), in call order.
     */
    private val calls = mutableListOf<String>()
    private val effects = mutableListOf<WelcomeEvent2>()
    /**
     * Read at each migrate call, so setting it to false mid-test affects only later events.
     */
    private var migrates = true

    /**
     * The lambda gets the method name and arguments, and its return value is the answer to every
     * method of the interface.
     */
    private inline fun <reified T> proxy(noinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    /** Repositories these paths never reach, made without their constructors. */
    private inline fun <reified T> unused(): T {
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, T::class.java) as T
    }

    private fun viewModel(): WelcomeScreenViewModel {
        // Every KeyValueStore call answers false, and the same store also feeds the analytics
        // tracker.
        val config = proxy<KeyValueStore> { _, _ -> false }
        // Every call on the token store is recorded with its first two arguments and answers
        // migrates.
        val tokens = proxy<TokenRepository.LegacyTokenStore> { name, args -> calls += "$name ${args!![0]} ${args[1]}"; migrates }
        // Only setEmail is recorded; every LocalStorage method returns null.
        val storage = proxy<LocalStorage> { name, args -> if (name == "setEmail") calls += "setEmail ${args!![0]}"; null }
        val brand = proxy<BrandProvider> { _, _ -> OneAppBrand.Quarotro }
        val tracker = WelcomeScreenAnalyticsTracker(proxy<DelegatingTracker> { _, _ -> null }, config)
        return WelcomeScreenViewModel(Dispatchers.Unconfined, Dispatchers.Unconfined, proxy<EnterPhoneRepository> { _, _ -> null },
            unused<OauthRepo>(), unused<ExistsRepo>(), unused<TermsRepo>(), proxy<TokenRepository> { _, _ -> null }, tokens, brand,
            storage, RuntimeConfiguration(0L, "", "", null, null, null), tracker, config).also { vm ->
            vm.viewModelScope.launch { vm.effects.collect { effects += it } }
            // Draining here makes the work launched during setup, including the effect collector,
            // run before any event is sent.
            idle()
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each event is drained before the next one is submitted, so the effects of a sequence arrive
     * in event order.
     */
    private fun WelcomeScreenViewModel.send(vararg events: WelcomeEvent) = events.forEach { submitAction(it); idle() }

    /**
     * The header and claims are URL-safe base64 without padding, and the signature part is fixed
     * text.
     */
    private fun jwt(claims: String): String {
        val b64 = Base64.getUrlEncoder().withoutPadding()
        return b64.encodeToString("""{"alg":"none"}""".toByteArray()) + "." + b64.encodeToString(claims.toByteArray()) + ".sig"
    }

    @Test
    fun anEmailIsCheckedOnlyWhenSentAndAValidOneIsStoredBeforeGoingOn() {
        val vm = viewModel()
        // Typing "anna@" leaves the button enabled and the address still marked valid, so validity
        // is judged only on submit.
        vm.send(WelcomeEvent.EmailChanged("anna@"))
        assertEquals(true to true, vm.viewState.value.run { primaryCtaEnabled to isEmailAddressValid })
        vm.send(WelcomeEvent.EmailSubmitted("anna@", "se"))
        // Submitting "anna@" disables the button, marks the address invalid and emits no effect.
        assertEquals(false to false, vm.viewState.value.run { primaryCtaEnabled to isEmailAddressValid })
        assertEquals(emptyList<WelcomeEvent2>(), effects)

        vm.send(WelcomeEvent.EmailChanged(" "))
        // A blank entry disables the button again but resets the invalid mark to valid.
        assertEquals(false to true, vm.viewState.value.run { primaryCtaEnabled to isEmailAddressValid })
        // The valid address is stored through setEmail before NavigateToEmail(false) is emitted,
        // and the back press adds BackPressed after it.
        vm.send(WelcomeEvent.EmailSubmitted("anna@example.se", "se"), WelcomeEvent.BackPressed("se"))
        assertEquals(listOf("setEmail anna@example.se"), calls)
        assertEquals(listOf(WelcomeEvent2.NavigateToEmail(false), WelcomeEvent2.BackPressed), effects)
    }

    @Test
    fun theGoogleWebSignInStoresTheTokensOfAnExistingUserOnlyAndGoesOnWithItsClaims() {
        val vm = viewModel()
        // A token with userName and externalId claims stands for an existing user, whose access
        // and refresh tokens go to migrate.
        val login = jwt("""{"userName":"anna@example.se","externalId":"g-1"}""")
        vm.send(WelcomeEvent.GoogleAuthorizedWebView(login, "access", "refresh", "se"))
        assertEquals(listOf("migrate access refresh"), calls)
        val registration = jwt("""{"purpose":"oidc_registration"}""")
        // A token whose purpose claim is oidc_registration leads to no migrate call. It yields
        // userExists = false with an empty name and external id.
        vm.send(WelcomeEvent.GoogleAuthorizedWebView(registration, "access2", "refresh2", "se"))
        assertEquals(1, calls.size)
        assertEquals(listOf(
            WelcomeEvent2.GoogleSignInWebCompleted("anna@example.se", userExists = true, externalId = "g-1", identityToken = login, accessToken = "access"),
            WelcomeEvent2.GoogleSignInWebCompleted("", userExists = false, externalId = "", identityToken = registration, accessToken = "access2"),
        ), effects)
        // Loading stays on after a completed web sign-in, since the next step follows from the
        // effect.
        assertEquals(true, vm.viewState.value.isLoading)

        // Tokens that cannot be stored, or no identity token, go no further.
        migrates = false
        // The first event still calls migrate (calls grows to 2) but, because migrate now answers
        // false, emits nothing. The empty identity token reaches neither migrate nor an effect.
        vm.send(WelcomeEvent.GoogleAuthorizedWebView(login, "access3", "refresh3", "se"), WelcomeEvent.GoogleAuthorizedWebView("", "a", "r", "se"))
        assertEquals(2, calls.size)
        assertEquals(2, effects.size)
    }
}
