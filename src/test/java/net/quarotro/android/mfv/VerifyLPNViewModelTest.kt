/*
 * Drives VerifyLPNViewModel through continueButtonTapped with a scripted verifyWithLicensePlate
 * answer. It checks the resulting view state, the token pairs passed to migrate and the profile
 * statuses stored. Every collaborator interface is a java.lang.reflect.Proxy that routes each
 * call, by method name, to one lambda, and calls the lambda does not name return null. Work posted
 * to Robolectric's main looper runs only when a test idles it, and idleFor also advances the
 * looper's clock, which is how the lock countdown is stepped through.
 */
package net.quarotro.android.mfv

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.android.epclient.web.data.TokenResponse
import net.quarotro.android.jwt.TokenRepository
import net.quarotro.android.mfv.models.LPNErrorTypes
import net.quarotro.android.mfv.models.MfvInputData
import net.quarotro.android.mfv.models.VerifyLicenseResponse
import net.quarotro.android.mfv.repo.MfvRepo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AccountApi3
import unnamed.AnalyticsReporter3
import unnamed.AppContext
import unnamed.DelegatingTracker
import unnamed.ParkingPermitStore
import unnamed.PhoneDialer
import unnamed.PhoneUserHelper
import unnamed.ProfileStatusSource

/** The multi-factor verification's licence plate step: the server's answer to a plate, the lock's countdown, and Continue. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class VerifyLPNViewModelTest {

    /**
     * Each entry holds the first two arguments of one migrate call, the id token then the refresh
     * token.
     */
    private val migrated = mutableListOf<List<Any?>>()
    /**
     * First argument of each updateProfileStatus call, in call order.
     */
    private val storedStatuses = mutableListOf<Any?>()

    /**
     * A call without arguments reaches the handler with null args, which becomes an empty array.
     * The default answer returns null for every method, which a proxy cannot return from a method
     * with a primitive return type.
     */
    private inline fun <reified T> stub(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: emptyArray()) } as T

    private fun viewModel(answer: VerifyLicenseResponse): VerifyLPNViewModel {
        // Only verifyWithLicensePlate answers. Every other API call returns null.
        val api = stub<AccountApi3> { name, _ -> if (name == "verifyWithLicensePlate") answer else null }
        // migrate records its arguments and reports true. Any other token-store call returns null.
        val tokens = stub<TokenRepository.LegacyTokenStore> { name, args ->
            if (name == "migrate") { migrated += listOf(args[0], args[1]); true } else null
        }
        // lateinit lets the lambda refer to the proxy it belongs to, so updateProfileStatus
        // returns the same store object.
        lateinit var dao: ParkingPermitStore
        dao = stub { name, args -> if (name == "updateProfileStatus") { storedStatuses += args[0]; dao } else null }
        val input = MfvInputData(true, "+46701237549", "pending-token", "SE", "SE", "+46701237501")
        // Both dispatchers are Unconfined, so the repository call started by continueButtonTapped
        // runs on the runBlocking thread in continueWith.
        return VerifyLPNViewModel(
            Dispatchers.Unconfined, Dispatchers.Unconfined,
            MfvRepo(api, tokens, stub<ProfileStatusSource>(), Dispatchers.Unconfined),
            tokens, PhoneDialer(RuntimeEnvironment.getApplication() as AppContext), stub<PhoneUserHelper>(), dao,
            AnalyticsReporter3(stub<DelegatingTracker>()), SavedStateHandle(mapOf("ARG_MFV_INPUT_DATA" to input)),
        )
    }

    /**
     * Builds the server answer. The null and the empty string positions are the same for every
     * test. retriesLeft and cooldownInMinutes default to 0, the case of neither retries nor a
     * lock.
     */
    private fun answer(validated: Boolean, retriesLeft: Int = 0, cooldownInMinutes: Long = 0, sso: TokenResponse? = null, status: ProfileStatus? = null) =
        VerifyLicenseResponse(sso, status, null, validated, "", retriesLeft, cooldownInMinutes)

    /**
     * Writes the plate and an enabled Continue straight into the state stream without going
     * through onEnteredPlateChanged, then runs the tap to completion.
     */
    private fun VerifyLPNViewModel.continueWith(plate: String) = apply {
        viewStateStream.value = viewStateStream.value.copy(enteredLPN = plate, continueEnabled = true)
        runBlocking { continueButtonTapped() }
    }

    @Test
    fun aWrongPlateWithRetriesLeftShowsTheWrongPlateErrorAndTurnsContinueOff() {
        // With 2 retries and no cooldown, the error is the wrong-plate one, the retry count is
        // kept for display and Continue is switched off.
        val state = viewModel(answer(validated = false, retriesLeft = 2)).continueWith("ABC123").viewState.value
        assertEquals(LPNErrorTypes.INVALID_LICENSE_PLATE, state.errorMessage)
        assertEquals(2, state.retriesLeft)
        assertFalse(state.continueEnabled)
    }

    @Test
    fun aWrongPlateWithNeitherRetriesNorCooldownClearsTheErrors() {
        val viewModel = viewModel(answer(validated = false))
        // Seeds an earlier error and retry count so the answer can be seen clearing them.
        viewModel.viewStateStream.value = viewModel.viewStateStream.value.copy(errorMessage = LPNErrorTypes.INVALID_LICENSE_PLATE, retriesLeft = 1)
        val state = viewModel.continueWith("ABC123").viewState.value
        assertEquals(LPNErrorTypes.NONE, state.errorMessage)
        assertEquals(0, state.retriesLeft)
    }

    @Test
    fun aLockedAccountShowsOnlyTheLockAndCountsItsCooldownDownInMinutesAndSeconds() {
        // A cooldown takes precedence over retries: the 2 retries in the answer show as 0 while
        // the account is locked.
        val viewModel = viewModel(answer(validated = false, retriesLeft = 2, cooldownInMinutes = 15)).continueWith("ABC123")
        assertEquals(LPNErrorTypes.LOCKED_ACCOUNT, viewModel.viewState.value.errorMessage)
        assertEquals(0, viewModel.viewState.value.retriesLeft)
        // The first idle runs the countdown's first tick: 15 minutes are shown as 15:00.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("15:00", viewModel.viewState.value.countdown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65))
        // After 65 more seconds, 900 − 65 = 835 seconds remain, which is 13 minutes 55 seconds.
        assertEquals("13:55", viewModel.viewState.value.countdown)
    }

    @Test
    fun theEndOfTheCooldownClearsTheLock() {
        val viewModel = viewModel(answer(validated = false, cooldownInMinutes = 1)).continueWith("ABC123")
        // 61 seconds passes the 60-second cooldown, so the countdown's end has run by the time the
        // state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(LPNErrorTypes.NONE, viewModel.viewState.value.errorMessage)
        assertEquals("", viewModel.viewState.value.countdown)
    }

    @Test
    fun aVerifiedPlateStoresTheNewTokensAndTheProfileStatus() {
        val status = ProfileStatus(id = 7L)
        // TokenResponse takes the id token then the refresh token, the same order as the expected
        // migrate arguments.
        viewModel(answer(validated = true, sso = TokenResponse("id-token", "refresh-token"), status = status)).continueWith("ABC123")
        assertEquals(listOf(listOf<Any?>("id-token", "refresh-token")), migrated)
        assertEquals(listOf<Any?>(status), storedStatuses)
    }

    @Test
    fun aVerifiedAnswerWithoutTokensOrWithoutAStatusStoresNothing() {
        // Two separate view models: the first answer lacks tokens and the second lacks a status.
        // Neither one migrates tokens or stores a status, so both parts must be present before
        // either is stored.
        viewModel(answer(validated = true, status = ProfileStatus(id = 7L))).continueWith("ABC123")
        viewModel(answer(validated = true, sso = TokenResponse("id-token", "refresh-token"))).continueWith("ABC123")
        assertTrue(migrated.isEmpty())
        assertTrue(storedStatuses.isEmpty())
    }

    @Test
    fun continueIsOnlyEnabledForAPlateWithMoreThanBlanks() {
        val viewModel = viewModel(answer(validated = false))
        // Idling after each change lets any work posted to the main looper reach the state before
        // it is read.
        viewModel.onEnteredPlateChanged("   ")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(viewModel.viewState.value.continueEnabled)
        viewModel.onEnteredPlateChanged(" ABC123 ")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.viewState.value.continueEnabled)
        // The plate is kept untrimmed in the state. Only the enable check ignores the surrounding
        // blanks.
        assertEquals(" ABC123 ", viewModel.viewState.value.enteredLPN)
    }
}
