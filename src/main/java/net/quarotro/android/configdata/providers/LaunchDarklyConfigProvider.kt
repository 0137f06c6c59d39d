/*
 * Serves feature flag values, context switches and flag-change streams behind RemoteConfigProvider
 * by delegating to a LaunchDarkly client. Construction first loads every boolean flag, dispatches
 * experiment assignments to the Dispatcher3 and hands the flag map to FeatureFlagListProvider. It
 * then registers an all-flags listener that holds this provider. Context changes all go through
 * identify with a context built by LaunchDarklyContextProvider. Per-flag StateFlows are shared on
 * an IO-dispatcher scope while they have collectors.
 */
package net.quarotro.android.configdata.providers

import com.launchdarkly.sdk.LDValueType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.runBlocking
import unnamed.AnalyticsEvent
import unnamed.ConfigChangeListener
import unnamed.ConfigEntry
import unnamed.Dispatcher3
import unnamed.ExperimentAssignment
import unnamed.FeatureFlagListProvider
import unnamed.FlagChangeListener
import unnamed.FlagChangeProducer
import unnamed.Logger2
import unnamed.IntFlag
import unnamed.RemoteConfigProvider
import unnamed.TrackedEventSink
import unnamed.LaunchDarklyContextProvider
import com.launchdarkly.sdk.android.LDClientInterface
import kotlinx.collections.immutable.ImmutableList

/**
 * Layer of abstraction over the LaunchDarkly client calls.
 *
 * **THIS CONSTRUCTOR HAS SIDE EFFECTS.**
 * It loads all feature flags and registers a listener on the client.
 */
internal class LaunchDarklyConfigProvider(
    internal val ldClientInterface: LDClientInterface,

    private val launchDarklyExperimentProvider: Dispatcher3,
    private val ldContextProvider: LaunchDarklyContextProvider,
    private val featureFlagListProvider: FeatureFlagListProvider,
) : RemoteConfigProvider {
    /**
     * One scope is shared by every StateFlow returned from listenToFeatureFlagChangesWithFlow.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * loadFeatureFlags runs before the all-flags listener is registered, so the initial load does
     * not arrive through that listener.
     */
    init {
        loadFeatureFlags()
        ldClientInterface.registerAllFlagsListener(ConfigChangeListener(this))
    }

    /**
     * The initial value is read synchronously with isFeatureEnabled when this method is called.
     * With WhileSubscribed, the client listener is registered only while collectors exist, and the
     * awaitClose block runs when the callback flow closes.
     */
    override fun listenToFeatureFlagChangesWithFlow(feature: AnalyticsEvent): StateFlow<Boolean> =
        callbackFlow {
            val flagListener = FlagChangeListener(this, this@LaunchDarklyConfigProvider, feature)
            ldClientInterface.registerFeatureFlagListener(feature.key, flagListener)
            awaitClose(FlagChangeProducer(this@LaunchDarklyConfigProvider, feature, flagListener))
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            initialValue = isFeatureEnabled(feature)
        )

    override fun setChannelContext(channel: String, expireDate: String) {
        ldClientInterface.identify(ldContextProvider.buildChannelContext(
                channel = channel,
                expireDate = expireDate
        ))
    }

    override fun setChannel(channel: String) {
        ldClientInterface.identify(ldContextProvider.buildChannelOnly(channel))
    }

    override fun getStringField(field: TrackedEventSink): String {
        // The default "" and a null result both come back as "", so a missing flag cannot be told
        // apart from an empty value.
        return ldClientInterface.stringVariation(field.key, "") ?: ""
    }

    override fun getIntField(field: IntFlag): Int {
        // Returns 0 when the flag is missing.
        return ldClientInterface.intVariation(field.key, 0)
    }

    /**
     * The schema version is the constant 2.
     */
    override fun getSchemaVersion(): Int = 2

    override val contextAttributes: Map<String, String>
        get() = ldContextProvider.attributes()

    /**
     * Checks only whether the key is present in allFlags, whatever the value's type, so a
     * non-boolean flag still counts.
     */
    override fun hasFeature(feature: ConfigEntry): Boolean =
        ldClientInterface.allFlags()[feature.key] != null

    override fun hasField(field: ConfigEntry): Boolean =
        ldClientInterface.allFlags()[field.key] != null

    override fun refreshContext() {
        ldClientInterface.identify(ldContextProvider.buildDefaultContext())
    }

    /**
     * Blocks the calling thread until the current context is available.
     */
    override val userBody: String
        get() {
            // Blocks the calling thread, so calling this from the main thread stalls it until the
            // context is produced.
            return runBlocking{
                ldContextProvider.getCurrentContext().toString()
            }
        }

    override fun setUserContext(
        ssoId: String,
        productPackages: ImmutableList<String>,
        productPackageIds: ImmutableList<Long>,
        marketCountry: String,
    ) {
        // ssoId becomes userId, and productPackageIds is passed as packageCityList.
        ldClientInterface.identify(ldContextProvider.buildUserContext(
            userId = ssoId,
            packageNamesList = productPackages,
            packageCityList = productPackageIds,
            country = marketCountry,
        ))
    }

    override fun isFeatureEnabled(feature: ConfigEntry): Boolean {
        // Returns false when the flag is missing or does not evaluate to a boolean.
        return ldClientInterface.boolVariation(feature.key, false)
    }

    fun loadFeatureFlags() {
        try {
            // Keeps only boolean flags; for example {a: true, b: "x", c: false} becomes {a: true,
            // c: false}.
            val flags = ldClientInterface.allFlags()
                .mapValuesTo(mutableMapOf()) { (_, value) ->
                    if (value.type == LDValueType.BOOLEAN) {
                        value.booleanValue()
                    } else {
                        null
                    }
                }
                .filterValues { it != null }
                .mapValues { (_, value) -> value as Boolean }

            flags.forEach {
                try {
                    // The loaded value is used as the default, so a failed evaluation returns what
                    // allFlags already reported.
                    val detail = ldClientInterface.boolVariationDetail(it.key, it.value)
                    val reason = detail.reason
                    // An experiment assignment is sent only when the evaluation reason passes the
                    // isInExperiment check.
                    if (reason != null && reason.isInExperiment) {
                        launchDarklyExperimentProvider.dispatch(
                            ExperimentAssignment(
                                experimentName = it.key,
                                variationIndex = detail.variationIndex
                            )
                        )
                    }
                } catch (e: Exception) {
                    // A failure on one flag is logged and the loop moves on to the remaining
                    // flags.
                    Logger2.forest.debugThrowable(e)
                }
            }

            // Receives only the boolean flags. If allFlags throws, the outer catch skips this
            // update entirely.
            featureFlagListProvider.update(flags)
        } catch (e: Exception) {
            Logger2.forest.debugThrowable(e)
        }
    }
}
