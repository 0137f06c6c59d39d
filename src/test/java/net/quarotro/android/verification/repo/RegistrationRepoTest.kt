/*
 * Runs RegistrationRepo.register against a fake ParkingRegistrationApi and a fake
 * LegacyTokenStore. The fake API records each request and returns a canned response. The fake
 * store records each migrate call and answers with storeWorks. Each call collects the whole flow
 * inside runBlocking on Dispatchers.Unconfined, so by the time register returns, every emission is
 * in the returned list and both recording lists are filled. The recording lists keep growing
 * across calls within one test, so sent[i] is the request of the i-th register call.
 */
package net.quarotro.android.verification.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import net.quarotro.android.epclient.web.data.TokenResponse
import net.quarotro.android.jwt.TokenRepository
import net.quarotro.android.mvi.ErrorProvider
import net.quarotro.android.verification.model.ExistsV2Request
import net.quarotro.android.verification.model.LoginResponse
import net.quarotro.android.verification.model.ReclaimRequest
import net.quarotro.android.verification.model.RegistrationMethodType
import net.quarotro.android.verification.model.RegistrationRequest
import net.quarotro.android.verification.model.RegistrationResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ParkingRegistrationApi

/** The sign-up's registration call: the request it sends and when the tokens it gets back are stored. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RegistrationRepoTest {

    /**
     * Requests in the order the repo sent them, shared by every register call in the same test.
     */
    private val sent = mutableListOf<RegistrationRequest>()
    /**
     * Access/refresh pairs passed to migrate. An empty list proves the store was never touched.
     */
    private val stored = mutableListOf<Pair<String?, String?>>()

    private fun register(
        answer: RegistrationResponse,
        storeWorks: Boolean = true,
        phone: String? = "701234567",
        phoneCountry: String? = "no",
        email: String? = "anna@example.com",
    ) = runBlocking {
        // Only register is expected. The other API methods throw AssertionError, so a stray call
        // fails the test.
        val api = object : ParkingRegistrationApi {
            override suspend fun register(request: RegistrationRequest) = answer.also { sent += request }
            override suspend fun reclaim(request: ReclaimRequest): LoginResponse = throw AssertionError()
            override suspend fun existsV2(request: ExistsV2Request) = throw AssertionError()
            override suspend fun getTermsAndConditions(countryCode: String, termsConsentType: String) = throw AssertionError()
        }
        val tokens = object : TokenRepository.LegacyTokenStore {
            // The pair is recorded before storeWorks is returned, so a failed store still shows up
            // in stored.
            override suspend fun migrate(accessToken: String?, refreshToken: String?) = storeWorks.also { stored += accessToken to refreshToken }
            override suspend fun removeToken(key: String) = throw AssertionError()
            override suspend fun clear() = throw AssertionError()
        }
        // Only the market, method, e-mail, phone and phone country vary between tests; the other
        // arguments are fixed or null.
        RegistrationRepo(api, tokens, Dispatchers.Unconfined).register(
            marketCountryIso = "se", registrationMethodType = RegistrationMethodType.PHONE, emailAddress = email,
            emailVerificationId = null, phoneNumber = phone, phoneNumberVerificationId = "v1", phoneCountryCode = phoneCountry,
            externalId = null, marketingConsent = true, referralId = null, installId = "install", externalIdToken = null,
            identityToken = null,
        ).toList()
    }

    @Test
    fun theRequestNamesTheMarketAndMethodAsTheServerSpellsThemAndPrefixesThePhoneWithItsCountry() {
        // Three calls, read back below as sent[0] (defaults), sent[1] (unknown country "zz") and
        // sent[2] (blank phone, empty e-mail).
        register(RegistrationResponse(sso = null))
        register(RegistrationResponse(sso = null), phoneCountry = "zz")
        register(RegistrationResponse(sso = null), phone = " ", email = "")
        // The market "se" goes out upper-cased, and PHONE is sent as "phone".
        assertEquals("SE", sent[0].marketCountry)
        assertEquals("phone", sent[0].initialRegistrationMethod)
        // Phone "701234567" with country "no" becomes "+47" + "701234567" = "+47701234567".
        assertEquals("+47701234567", sent[0].phoneNumber)
        assertEquals("anna@example.com", sent[0].emailAddress)
        // An unknown phone country falls back to Sweden's prefix.
        assertEquals("+46701234567", sent[1].phoneNumber)
        // Blank phone and e-mail are not sent at all.
        assertNull(sent[2].phoneNumber)
        // A phone of " " and an e-mail of "" both become null in the request, rather than being
        // sent blank.
        assertNull(sent[2].emailAddress)
    }

    @Test
    fun bothTokensAreStoredAndAFailedStoreTurnsTheRegistrationIntoUnauthorized() {
        // Both tokens present, so the repo is expected to hand them to migrate.
        val answer = RegistrationResponse(TokenResponse(token = "access", refreshToken = "refresh"))
        val results = register(answer)
        assertEquals(listOf("access" to "refresh"), stored)
        // The emitted result is the very response object the API returned, not a copy.
        assertSame(answer, results.single { it.result != null }.result)

        val failed = register(answer, storeWorks = false)
        // When migrate returns false, no result is emitted and exactly one emission carries
        // UNAUTHORIZED.
        assertNull(failed.firstOrNull { it.result != null })
        assertEquals(ErrorProvider.UNAUTHORIZED, failed.single { it.error != null }.error)
    }

    @Test
    fun anAnswerWithoutBothTokensPassesThroughWithoutTouchingTheStoredOnes() {
        // With the refresh token null, migrate is not called. The answer is passed on even though
        // the store would have failed.
        val answer = RegistrationResponse(TokenResponse(token = "access", refreshToken = null))
        assertSame(answer, register(answer, storeWorks = false).single { it.result != null }.result)
        assertEquals(emptyList<Pair<String?, String?>>(), stored)
    }
}
