/*
 * Runs VerificationRepo.verifyOTPV3 against a fake VerificationClient and a fake LegacyTokenStore.
 * The client records the method type and body it receives and returns a canned retrofit Response.
 * The store records migrate calls and answers with storeWorks. Collection happens inside
 * runBlocking on Dispatchers.Unconfined, so the returned list holds every emission. The tests show
 * that tokens are stored only when the answer carries both, and that a failed store becomes an
 * UNAUTHORIZED error.
 */
package net.quarotro.android.verification.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import net.quarotro.android.epclient.web.data.TokenResponse
import net.quarotro.android.jwt.TokenRepository
import net.quarotro.android.mvi.ErrorProvider
import net.quarotro.android.verification.model.GenerateOTPV3Request
import net.quarotro.android.verification.model.GenerateOTPV3Response
import net.quarotro.android.verification.model.OtpMethodType
import net.quarotro.android.verification.model.VerifyOTPV3Request
import net.quarotro.android.verification.model.VerifyOTPV3Response
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response
import unnamed.VerificationClient

/** Checking a sign-in code: what is sent, and when the tokens the server returns are stored. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class VerificationRepoTest {

    /**
     * Each verifyOTP call as the method type string paired with its request body.
     */
    private val sent = mutableListOf<Pair<String, VerifyOTPV3Request>>()
    private val stored = mutableListOf<Pair<String?, String?>>()

    private fun verify(answer: Response<VerifyOTPV3Response>, storeWorks: Boolean = true) = runBlocking {
        val client = object : VerificationClient {
            // generateOTP must not be reached on the verify path, so it throws.
            override suspend fun generateOTP(methodType: String, body: GenerateOTPV3Request): GenerateOTPV3Response = throw AssertionError()
            override suspend fun verifyOTP(methodType: String, body: VerifyOTPV3Request) = answer.also { sent += methodType to body }
        }
        val tokens = object : TokenRepository.LegacyTokenStore {
            override suspend fun migrate(accessToken: String?, refreshToken: String?) = storeWorks.also { stored += accessToken to refreshToken }
            override suspend fun removeToken(key: String) = throw AssertionError()
            override suspend fun clear() = throw AssertionError()
        }
        // The method type, phone, verification id, code and install id are the same for every
        // call, so the sent request can be compared exactly.
        VerificationRepo(client, tokens, Dispatchers.Unconfined)
            .verifyOTPV3(OtpMethodType.SMS, "+46701234567", "ver-1", "1234", "install").toList()
    }

    @Test
    fun aVerifiedCodeStoresBothTokensOrIsUnauthorizedWhenTheyCannotBeStored() {
        val answer = Response.success(VerifyOTPV3Response(TokenResponse("access", "refresh"), null))
        assertSame(answer, verify(answer).single { it.result != null }.result)
        // OtpMethodType.SMS reaches the client as the text "SMS", and the four strings fill the
        // request in the order they were passed.
        assertEquals(listOf("SMS" to VerifyOTPV3Request("+46701234567", "ver-1", "1234", "install")), sent)
        assertEquals(listOf("access" to "refresh"), stored)

        // Same successful answer, but the store refuses: no result is emitted, and a single
        // UNAUTHORIZED error replaces it.
        val failed = verify(answer, storeWorks = false)
        assertNull(failed.firstOrNull { it.result != null })
        assertEquals(ErrorProvider.UNAUTHORIZED, failed.single { it.error != null }.error)
    }

    @Test
    fun anAnswerWithoutTokensOrARefusalIsPassedOnWithoutStoringAnything() {
        // No tokens but a pending token: the response is emitted as the result without calling
        // migrate.
        val pending = Response.success(VerifyOTPV3Response(null, "pending-token"))
        assertSame(pending, verify(pending, storeWorks = false).single { it.result != null }.result)
        // An HTTP 400 also comes out as a result rather than an error, and storeWorks = false plus
        // an empty stored list show migrate was never called.
        val refused = Response.error<VerifyOTPV3Response>(400, "{}".toResponseBody("application/json".toMediaType()))
        assertSame(refused, verify(refused, storeWorks = false).single { it.result != null }.result)
        assertEquals(emptyList<Pair<String?, String?>>(), stored)
    }
}
