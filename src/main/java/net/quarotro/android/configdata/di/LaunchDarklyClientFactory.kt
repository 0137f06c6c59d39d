package net.quarotro.android.configdata.di

import android.app.Application

import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDClientInterface
import com.launchdarkly.sdk.android.LDConfig
import com.launchdarkly.sdk.android.LaunchDarklyException

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.runBlocking

import unnamed.LaunchDarklyContextProvider

class LaunchDarklyClientFactory {
    companion object {
        private val DEFAULT_INIT_WAIT_SEC: Int = 0

        /**
         * This blocks the calling thread while the evaluation context is resolved; the client
         * then starts without waiting (DEFAULT_INIT_WAIT_SEC) and keeps loading its flags in the
         * background. A second call returns the client of the first.
         */
        @JvmStatic
        fun provideLDClientInterface(module: LaunchDarklyModule, application: Application, ldConfig: LDConfig, ldContextProvider: LaunchDarklyContextProvider): LDClientInterface {
            val context = runBlocking(EmptyCoroutineContext) { ldContextProvider.getCurrentContext() }
            if (context == null) {
                throw LaunchDarklyException("Client initialization requires a valid evaluation context (was null)")
            }
            return LDClient.init(application, ldConfig, context, DEFAULT_INIT_WAIT_SEC)
        }
    }
}
