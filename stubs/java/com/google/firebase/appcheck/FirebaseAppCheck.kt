// Stand-in for Firebase App Check (com.google.firebase.appcheck), which Maven Central does not serve: an
// attestation service, so no token is ever issued here; a token request fails as it does when App Check cannot
// reach its service, and the app goes on without one.
package com.google.firebase.appcheck

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException

/** The kind of attestation provider the app installs. */
interface AppCheckProviderFactory

abstract class AppCheckToken {
    abstract val token: String
}

class FirebaseAppCheck private constructor() {
    @Volatile
    var providerFactory: AppCheckProviderFactory? = null
        private set

    fun installAppCheckProviderFactory(factory: AppCheckProviderFactory) {
        providerFactory = factory
    }

    fun getAppCheckToken(forceRefresh: Boolean): Task<AppCheckToken> {
        val message = if (providerFactory == null) "No AppCheckProvider installed." else "App Check service unavailable."
        return Tasks.forException(FirebaseException(message))
    }

    companion object {
        private val instance = FirebaseAppCheck()

        @JvmStatic
        fun getInstance(): FirebaseAppCheck = instance
    }
}
