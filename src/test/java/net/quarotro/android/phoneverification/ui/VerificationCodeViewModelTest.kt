/*
 * Drives VerificationCodeViewModel through its submit action, using a real VerificationRepo over a
 * fake client that records each verify request and answers with a fixed verdict. Every dispatcher
 * is Unconfined and the effects are collected on the view model's own scope, so once the main
 * looper is drained all work from a submit has finished. The tests check that a code is sent only
 * at six characters, that the request takes its recipient and method from the view state, and how
 * success or a refused code changes state and effects.
 */
package net.quarotro.android.phoneverification.ui

import android.os.Looper
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.quarotro.android.phoneverification.ui.state.VerificationErrorType
import net.quarotro.android.verification.model.GenerateOTPV3Request
import net.quarotro.android.verification.model.GenerateOTPV3Response
import net.quarotro.android.verification.model.OtpMethodType
import net.quarotro.android.verification.model.RegistrationMethodType
import net.quarotro.android.verification.model.VerifyOTPV3Request
import net.quarotro.android.verification.model.VerifyOTPV3Response
import net.quarotro.android.verification.repo.VerificationRepo
import net.quarotro.android.jwt.TokenRepository
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response
import unnamed.DelegatingTracker
import unnamed.KeyValueStore
import unnamed.KeyValueStore3
import unnamed.OtpAnalyticsTracker
import unnamed.RemoteConfigRepository
import unnamed.ScreenEvent3
import unnamed.VerificationClient
import unnamed.VerifyCodeScreenTrackingData
import unnamed.ViewEffect

/** Submitting the sign-in code: what is sent, and how the server's verdict ends the page or shows the error. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class VerificationCodeViewModelTest {

    /**
     * The method type string and request body of every verify call, in order.
     */
    private val sent = mutableListOf<Pair<String, VerifyOTPV3Request>>()
    private val effects = mutableListOf<ViewEffect>()
    private val tracking = VerifyCodeScreenTrackingData("phone", "se", RegistrationMethodType.UNKNOWN, userExists = true)

    /**
     * Builds a reflective proxy of interface T that answers each call through the given lambda,
     * using the method name and arguments.
     */
    private inline fun <reified T> proxy(noinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    private fun viewModel(verdict: Response<VerifyOTPV3Response>): VerificationCodeViewModel {
        val client = object : VerificationClient {
            // Asking for a new code is not part of these tests, so it throws.
            override suspend fun generateOTP(methodType: String, body: GenerateOTPV3Request): GenerateOTPV3Response = throw UnsupportedOperationException()
            override suspend fun verifyOTP(methodType: String, body: VerifyOTPV3Request): Response<VerifyOTPV3Response> {
                sent += methodType to body
                return verdict
            }
        }
        val repo = VerificationRepo(client, proxy<TokenRepository.LegacyTokenStore> { _, _ -> true }, Dispatchers.Unconfined)
        // The install id read through getKey is sent in the verify request as "install-1".
        val install = proxy<KeyValueStore3> { name, _ -> if (name == "getKey") "install-1" else null }
        return VerificationCodeViewModel(Dispatchers.Unconfined, Dispatchers.Unconfined, repo, install, proxy<KeyValueStore> { _, _ -> false },
            RemoteConfigRepository(), OtpAnalyticsTracker(proxy<DelegatingTracker> { _, _ -> null })).also { vm ->
            vm.viewModelScope.launch { vm.effects.collect { effects += it } }
            idle()
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun VerificationCodeViewModel.submit(code: String) {
        // The number, country and SMS method in the event are fixed. The first test shows that the
        // request uses the state's recipient and method instead.
        submitAction(ScreenEvent3.SubmitCode("+46701234567", "se", code, OtpMethodType.SMS, tracking))
        idle()
    }

    @Test
    fun onlyASixCharacterCodeIsSentAndAnAcceptedOneEndsThePageWithItsPendingToken() {
        val vm = viewModel(Response.success(VerifyOTPV3Response(sso = null, pendingAccessToken = "pending")))
        // Continue is enabled first, so that the submit of the short code can be seen to turn it
        // off.
        vm.viewStateStream.value = vm.viewState.value.copy(isContinueEnabled = true)
        // With five characters nothing is sent, and continue is turned off.
        vm.submit("12345")
        assertEquals(false, vm.viewState.value.isContinueEnabled)
        assertEquals(emptyList<Any>(), sent)

        // The recipient and method are the state's (those of the last code asked for), not the event's.
        vm.viewStateStream.value = vm.viewState.value.copy(recipient = "+46700000000", lastOtpMethodType = OtpMethodType.CALLOUT)
        // This id goes into the request and is handed back in the success effect.
        vm.pendingVerificationId = "v-9"
        vm.submit("123456")
        // The method type is sent as the enum's name.
        assertEquals(listOf("CALLOUT" to VerifyOTPV3Request("+46700000000", "v-9", "123456", "install-1")), sent)
        // With sso null, the success effect is expected to carry isSso false, after a HideKeyboard
        // effect.
        assertEquals(listOf(ViewEffect.HideKeyboard, ViewEffect.VerificationSuccess("pending", "v-9", isSso = false)), effects)
        assertEquals(VerificationErrorType.NONE, vm.viewState.value.errorType)
        assertEquals(false, vm.otpSubmitInProgress)
    }

    @Test
    fun aRefusedCodeShowsTheInvalidCodeErrorAndLetsTheUserTryAgain() {
        // A 400 answer whose body is an empty JSON object.
        val vm = viewModel(Response.error(400, "{}".toResponseBody(null)))
        vm.submit("654321")
        // The error is shown and loading is over, so the user can try again.
        assertEquals(VerificationErrorType.INVALID_CODE to false, vm.viewState.value.run { errorType to isLoading })
        assertEquals(listOf(ViewEffect.HideKeyboard), effects)

        // The next attempt clears the error first and is sent again.
        vm.submit("65432")
        assertEquals(VerificationErrorType.NONE, vm.viewState.value.errorType)
        vm.submit("654322")
        // The first and third codes were sent. The short one was not.
        assertEquals(2, sent.size)
    }
}
