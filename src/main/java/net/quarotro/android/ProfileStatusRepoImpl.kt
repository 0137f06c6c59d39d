/*
 * Holds the signed-in user's profile status in a state flow and refreshes it from the API whenever
 * a new authenticated access token appears. Each refresh goes through fetchProfile, which checks
 * auth, calls the API, saves a phone-style username to local storage, and publishes the body only
 * if the user is still authenticated afterward. setStatus lets callers replace the state directly.
 * IO errors are logged and reported as NetworkFailure rather than thrown.
 */
package net.quarotro.android

import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.android.flags.Country
import net.quarotro.android.jwt.AuthState
import net.quarotro.android.jwt.TokenRepository
import unnamed.AccessToken
import unnamed.ContextCoroutineScope
import unnamed.CrashlyticsLogger
import unnamed.KeyValueStore2
import unnamed.ProfileStatusApi
import unnamed.ProfileStatusSource
import kotlinx.collections.immutable.toImmutableList
import unnamed.onFetchFinished

public class ProfileStatusRepoImpl(
    scope: ContextCoroutineScope,
    private val client: ProfileStatusApi,
    private val errorRecorder: CrashlyticsLogger,
    private val tokenRepository: TokenRepository,
    private val local: KeyValueStore2,
) : ProfileStatusSource {
    public interface Factory {
        public fun create(scope: ContextCoroutineScope): ProfileStatusRepoImpl
    }

    /**
     * Starts as EMPTY, so collectors see a value before any fetch completes.
     */
    private val profileStatusState = MutableStateFlow(ProfileStatus.EMPTY)

    override fun getCurrent(): StateFlow<ProfileStatus> = profileStatusState.asStateFlow()

    init {
        // distinctUntilChanged skips repeated emissions of the same token, and mapLatest cancels a
        // fetch still in flight when a newer token arrives; once an exception reaches catch it is
        // logged and this collection ends.
        tokenRepository
            .state()
            .filterIsInstance<AuthState.Authenticated>()
            .map { AccessToken(it.tokens.description) }
            .distinctUntilChanged()
            .mapLatest { fetchProfile() }
            .catch { t ->
                errorRecorder.logExceptionWithMessage("ProfileStatusRepoImpl, accessTokenToData  failed", t)
            }.launchIn(scope)
    }

    override fun setStatus(profileStatus: ProfileStatus) {
        // Replaces the whole state regardless of its current value.
        profileStatusState.update {
            profileStatus.copy(
                parkings = profileStatus.parkings?.toImmutableList(),
            )
        }
    }

    override suspend fun fetchProfile(): ProfileStatusResult {
        // Returns early without a network call when the current auth state is not Authenticated.
        if (tokenRepository.state().first() !is AuthState.Authenticated) {
            return ProfileStatusResult.NotLoggedIn
        }

        return try {
            val response = client.fetchProfileStatus()
            if (!response.isSuccessful) {
                return ProfileStatusResult.NetworkFailure
            }

            val profileStatus = response.body()

            // Runs before the second auth check, so the phone is stored even if the user signs out
            // meanwhile.
            profileStatus?.username?.let { username -> storeUserPhone(username) }

            // Auth is checked again because the user may have signed out during the request; in
            // that case the state is reset to EMPTY instead of holding the previous user's data.
            return if (tokenRepository.state().first() is AuthState.Authenticated) {
                profileStatusState.update { response.body() ?: ProfileStatus.EMPTY }
                ProfileStatusResult.NetworkSuccess(response)
            } else {
                profileStatusState.update { ProfileStatus.EMPTY }
                ProfileStatusResult.NotLoggedIn
            }
        } catch (e: IOException) {
            errorRecorder.logException(RuntimeException("Could not fetch profileStatus", e))
            ProfileStatusResult.NetworkFailure
        } finally {
            // Runs on every exit path, including the early NetworkFailure return.
            onFetchFinished()
        }
    }

    fun storeUserPhone(username: String) {
        // check if format is an e164 phone number
        if (username.isBlank() || username.toLongOrNull() == null) {
            // this is likely an email
            return
        }
        val phoneNumber = Country.stripCallingCode(username)
        val country = Country.fromPhoneNumber(username)
        val countryIso2 = country.iso
        val countryDialCode = country.dialCode
        // Three values from one username: the number without its calling code, the country ISO
        // code, and the dial code.
        local.putString("user.phone.number", phoneNumber)
        local.putString("user.phone.country_iso", countryIso2)
        local.putString("user.phone.country_prefix", countryDialCode)
    }
}
