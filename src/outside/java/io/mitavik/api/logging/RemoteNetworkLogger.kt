package io.mitavik.api.logging

import com.mitavik.configstore.ConfigBehavior
import com.mitavik.configstore.models.FeatureFlag

import okhttp3.logging.HttpLoggingInterceptor

import timber.log.Timber

class RemoteNetworkLogger(private val uuid: String) : HttpLoggingInterceptor.Logger {

    private val sb = StringBuilder()

    override fun log(message: String) {
        try {
            if (!ConfigBehavior.isFeatureEnabled(FeatureFlag.REMOTE_NETWORK_LOGGING_FLAG)) return
            // Token and account traffic is never logged
            if (message.contains("/token") || message.contains("/account")) return
            sb.append(message).append("Session: ${this.uuid}\n")
            Timber.i("$sb")
            sb.clear()
        } catch (e: Exception) {
            // Logging failures are ignored
        }
    }
}
