package net.quarotro.android.configdata.di

import android.app.Application

import com.launchdarkly.logging.LDLogLevel
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.LaunchDarklyException
import com.launchdarkly.sdk.android.a
import com.launchdarkly.sdk.android.n
import com.launchdarkly.sdk.android.o

import java.util.Collections
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.runBlocking

import unnamed.AndroidDeviceInfo
import unnamed.ApiClientConfig
import unnamed.BaseInfoProvider
import unnamed.BoxDecoder
import unnamed.ClientInitTask
import unnamed.CountdownSuccessListener
import unnamed.DataSourceHolder
import unnamed.FailedFuture
import unnamed.FeatureClientHolder
import unnamed.FeatureFlagClient
import unnamed.Hook
import unnamed.IdentityContextTransformer
import unnamed.InfoProvider
import unnamed.LaunchDarklyContextProvider
import unnamed.LaunchDarklyModule
import unnamed.MatchingRegionMapper
import unnamed.PendingFuture
import unnamed.ProviderFactory
import unnamed.SdkInfoProvider
import unnamed.SharedPrefsStore
import unnamed.SucceededFuture
import unnamed.ThreadScheduler
import unnamed.ThrowableFormatter

class LaunchDarklyClientFactory : ProviderFactory {
    companion object {
        private val DEFAULT_INIT_WAIT_SEC: Int = 0

        /**
         * This blocks the calling thread, first while the evaluation context is resolved and then
         * for up to DEFAULT_INIT_WAIT_SEC while the clients start. The chosen client is stored in
         * FeatureClientHolder and also returned.
         */
        @JvmStatic
        fun provideLDClientInterface(module: LaunchDarklyModule, application: Application, ldConfig: ApiClientConfig, ldContextProvider: LaunchDarklyContextProvider): FeatureFlagClient {
            val context = runBlocking(EmptyCoroutineContext) { ldContextProvider.getCurrentContext() }
            n.e(ldConfig)
            n.a().channel.log(LDLogLevel.INFO, "Initializing Client and waiting up to {} for initialization to complete", DEFAULT_INIT_WAIT_SEC)
            val result: Future<n> = when {
                ldConfig == null -> FailedFuture<n>(LaunchDarklyException("Client initialization requires a valid configuration"))
                (context == null || !context.p()) -> FailedFuture<n>(LaunchDarklyException("Client initialization requires a valid evaluation context (" + (if (context == null) "was null" else context.c() + ")")))
                else -> buildClients(application, ldConfig, context!!)
            }
            // On failure or timeout fall back to the primary instance, which keeps retrying in the background
            val client: n = try {
                // With a wait of 0 seconds, get() returns only if the future has already
                // completed; otherwise it throws TimeoutException at once. A FailedFuture surfaces
                // here as ExecutionException.
                result.get(DEFAULT_INIT_WAIT_SEC.toLong(), TimeUnit.SECONDS)
            } catch (e: InterruptedException) {
                n.a().error("Exception during Client initialization: {}", e)
                n.a().debug(ThrowableFormatter.format(e))
                n.h["default"]
            } catch (e: ExecutionException) {
                n.a().error("Exception during Client initialization: {}", e)
                n.a().debug(ThrowableFormatter.format(e))
                n.h["default"]
            } catch (ex: TimeoutException) {
                n.a().channel.log(LDLogLevel.WARN, "Client did not successfully initialize within {} seconds. It could be taking longer than expected to fetch data. Client can be used immediately and will continue retrying in the background.", DEFAULT_INIT_WAIT_SEC)
                n.h["default"]
            }
            FeatureClientHolder.set(client)
            return client
        }

        private fun buildClients(application: Application, ldConfig: ApiClientConfig, evaluationContext: LDContext): Future<n> {
            val uw = n.e(ldConfig)
            val resultFuture = PendingFuture<n>()
            val awaitTaskMap = hashMapOf<n, ClientInitTask>()
            val contextWithMappedRegions: LDContext
            var primaryClient: n? = null
            // Checking and assigning n.h under the n.k lock means concurrent calls build the
            // clients only once. Any later call gets the "default" entry.
            synchronized(n.k) {
                if (n.h != null) {
                    uw.warn("LDClient.init() was called more than once! returning primary instance.")
                    return SucceededFuture<n>(n.h["default"])
                }
                val clientScheduler = ThreadScheduler(uw)
                val reactiveWrapper = a(application, clientScheduler, uw)
                val storeManager = SharedPrefsStore(application)
                val environmentStore = o(storeManager, uw)
                BoxDecoder.migrate(storeManager, uw)
                // Device attributes are gathered only when autoEnvAttributes is set;
                // SdkInfoProvider is always added, so configNames[0] always exists.
                val contextDecorator = if (ldConfig.autoEnvAttributes) application else null
                val configNames = ArrayList<BaseInfoProvider>()
                if (contextDecorator != null) {
                    configNames.add(AndroidDeviceInfo(contextDecorator))
                }
                configNames.add(SdkInfoProvider())
                // Chain the providers so each one delegates to the next
                for (i in 0 until configNames.size - 1) {
                    configNames[i].next = configNames[i + 1]
                }
                val infoProvider = configNames[0] as InfoProvider
                infoProvider.getCredentials()
                if (ldConfig.autoEnvAttributes) {
                    n.i = DataSourceHolder(environmentStore, infoProvider, uw)
                } else {
                    n.i = IdentityContextTransformer()
                }
                n.j = MatchingRegionMapper()
                contextWithMappedRegions = n.i.modifyContext(evaluationContext)
                val headersEntries = ldConfig.headers.entries
                val environments = HashMap<String, n>(headersEntries.size)

                for ((config, token) in headersEntries) {
                    val clientInstance: n
                    try {
                        clientInstance = n(reactiveWrapper, infoProvider, clientScheduler, environmentStore.a(token), contextWithMappedRegions, ldConfig, token, config)
                        clientInstance.g = ldConfig.clock.plugins
                        environments[config] = clientInstance
                        // The primary client is the one whose token equals the "default" header
                        // value; if no entry matches, primaryClient stays null.
                        if (token == ldConfig.headers["default"]) {
                            primaryClient = clientInstance
                        }
                        awaitTaskMap[clientInstance] = ClientInitTask()
                    } catch (e: LaunchDarklyException) {
                        // Returning here skips the n.h assignment, so a later call can try the
                        // whole build again.
                        resultFuture.fail(e)
                        return resultFuture
                    }

                }
                // n.h is assigned only after every entry has been built, so callers never see a
                // partial map.
                n.h = environments
            }

            // Plugins are registered after the lock is released, once for each client built above.
            for ((clientInstance, _) in awaitTaskMap) {
                for (plugin in clientInstance.g) {
                    try {
                        for (hook in Collections.emptyList<Hook>()) {
                            clientInstance.f.b.add(hook)
                        }
                    } catch (e: Exception) {
                        plugin.describe()
                        throw NullPointerException()
                    }
                }
                for (plugin in clientInstance.g) {
                    try {
                        plugin.register()
                    } catch (e: Exception) {
                        plugin.describe()
                        throw NullPointerException()
                    }
                }
            }
            // The counter starts at one per configured header entry, matching the number of
            // clients built.
            val clientCounter = AtomicInteger(ldConfig.headers.size)
            val countdownListener = CountdownSuccessListener(clientCounter, resultFuture, primaryClient)
            for (clientInstance in n.h.values) {
                val connectivity = clientInstance.d
                val started = synchronized(connectivity) {
                    // getAndSet(true) is done under the connectivity lock, so a start is attempted
                    // at most once per client, even with concurrent callers.
                    if (!connectivity.n.get() && !connectivity.m.getAndSet(true)) {
                        connectivity.e(true, countdownListener)
                    } else {
                        false
                    }
                }
                if (started) {
                    // Only a client that was actually started here receives the region-mapped
                    // context.
                    clientInstance.c.W0(contextWithMappedRegions)
                }
            }
            return resultFuture
        }
    }
}
