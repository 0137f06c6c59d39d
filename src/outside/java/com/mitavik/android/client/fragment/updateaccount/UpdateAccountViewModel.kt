/*
 * Sits between the update-account screens and RegistrationRepo for login, phone and email updates.
 * Password and token values are kept only in encrypted form in Preferences, and are encrypted and
 * decrypted through KeyStoreUtil. Login results come back as a LiveData, and failures are also
 * posted as user messages on messageData.
 */
package com.mitavik.android.client.fragment.updateaccount

import analytics.AnalyticsLogger
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.google.gson.Gson
import com.mitavik.android.client.api.repo.RegistrationRepo
import io.mitavik.api.providers.ApiProviders
import io.mitavik.api.shared.repo.AndroidConnectivityStatus
import io.mitavik.api.utils.APIResult
import io.mitavik.repo.user.wire.models.AuthRequestResponseWT
import security.KeyStoreUtil
import storage.Preferences

class UpdateAccountViewModel(application: Application) :
    AndroidViewModel(application) {

    private val connectivityStatus: AndroidConnectivityStatus =
        ApiProviders.provideConnectivityStatus(application)

    private val gson: Gson = Gson()

    private val registrationRepo: RegistrationRepo = RegistrationRepo(
        application,
        connectivityStatus,
        gson
    )
    private var keyStoreUtil: KeyStoreUtil = KeyStoreUtil(application)

    var preferences: Preferences = Preferences(application)
        private set

    var messageData: MutableLiveData<MessageData> = MutableLiveData()
        private set

    /**
     * The liveData block runs once the returned LiveData is observed. It emits the repo result
     * whether login succeeded or not, and it sets messageData only for a missing body or an empty
     * token.
     */
    fun loginExistingUser(emailAddress: String, password: String): LiveData<APIResult<AuthRequestResponseWT>> = liveData {
        val result = registrationRepo.loginExistingUser(emailAddress, password)

        result.success?.let { success ->
            if (success.token.isNullOrEmpty()) {
                messageData.value = MessageData("Authentication token was not returned during login.")
            } else {
                // The client id is stored only when the response has one.
                success.clientId?.let { preferences.clientId = it.toInt() }

                // This reads the token already stored in Preferences, not success.token. The
                // analytics user is set only when that stored token and the response userId are
                // both non-null.
                val token = decryptedToken
                val userId = success.userId
                if (token != null && userId != null) {
                    AnalyticsLogger.setUser(userId.toString(), token)
                }
            }
        } ?: run {
            messageData.value = MessageData("Authentication Failure:  No body was returned")
        }
        emit(result)
    }

    fun updatePhoneNumber(
        phoneNumber: String,
        updateProfileListener: RegistrationRepo.UpdateProfileListener
    ) {
        registrationRepo.updatePhoneNumber(phoneNumber, updateProfileListener)
    }

    fun updateEmailAddress(
        email: String,
        updateProfileListener: RegistrationRepo.UpdateProfileListener
    ) {
        registrationRepo.updateEmailAddress(email, updateProfileListener)
    }

    /**
     * Returns null for a stored token that is null or empty; otherwise it returns the KeyStoreUtil
     * decryption.
     */
    val decryptedToken: String?
        get() = if (preferences.token.isNullOrEmpty()) null else keyStoreUtil.decrypt(preferences.token)

    /**
     * Decrypts the stored password with no empty check, unlike decryptedToken.
     */
    val decryptedPassword: String
        get() = keyStoreUtil.decrypt(preferences.password)

    /**
     * Only the encrypted form reaches Preferences, and decryptedPassword reverses it.
     */
    fun setPassword(password: String) {
        preferences.password = keyStoreUtil.encrypt(password)
    }
}
