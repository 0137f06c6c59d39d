// Stand-in for the LaunchDarkly Android client SDK (com.launchdarkly.sdk.android), which Maven Central does not
// serve; its common types (LDContext, LDUser, LDValue, EvaluationDetail) come from the served
// launchdarkly-java-sdk-common. No LaunchDarkly service is reached: a client's flags are those set up locally,
// through a TestData source given in LDConfig, kept in the app's SharedPreferences as the real SDK caches them,
// and evaluated with the app's defaults for any flag not set up.
package com.launchdarkly.sdk.android

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.launchdarkly.sdk.EvaluationDetail
import com.launchdarkly.sdk.EvaluationReason
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDUser
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.LDValueType
import com.launchdarkly.sdk.android.integrations.TestData
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Future

class LaunchDarklyException @JvmOverloads constructor(message: String, cause: Throwable? = null) : Exception(message, cause)

fun interface FeatureFlagChangeListener {
    fun onFeatureFlagChange(flagKey: String)
}

fun interface LDAllFlagsListener {
    fun onChange(flagKeys: List<String>)
}

class ConnectionInformation internal constructor(
    val connectionMode: ConnectionMode,
    val lastSuccessfulConnection: Long?,
) {
    enum class ConnectionMode { STREAMING, POLLING, BACKGROUND_POLLING, BACKGROUND_DISABLED, OFFLINE, SET_OFFLINE, SHUTDOWN }
}

class LDConfig private constructor(
    val mobileKey: String,
    val dataSource: TestData?,
    val autoEnvAttributes: Boolean,
) {
    class Builder @JvmOverloads constructor(autoEnvAttributes: AutoEnvAttributes = AutoEnvAttributes.Disabled) {
        enum class AutoEnvAttributes { Enabled, Disabled }

        private var mobileKey = ""
        private var dataSource: TestData? = null
        private val autoEnv = autoEnvAttributes == AutoEnvAttributes.Enabled

        fun mobileKey(mobileKey: String): Builder = apply { this.mobileKey = mobileKey }
        fun dataSource(dataSource: TestData): Builder = apply { this.dataSource = dataSource }
        fun build(): LDConfig = LDConfig(mobileKey, dataSource, autoEnv)
    }
}

interface LDClientInterface {
    fun identify(context: LDContext): Future<Void?>
    fun allFlags(): Map<String, LDValue>
    fun boolVariation(flagKey: String, defaultValue: Boolean): Boolean
    fun boolVariationDetail(flagKey: String, defaultValue: Boolean): EvaluationDetail<Boolean>
    fun intVariation(flagKey: String, defaultValue: Int): Int
    fun stringVariation(flagKey: String, defaultValue: String?): String?
    fun registerFeatureFlagListener(flagKey: String, listener: FeatureFlagChangeListener)
    fun unregisterFeatureFlagListener(flagKey: String, listener: FeatureFlagChangeListener)
    fun registerAllFlagsListener(listener: LDAllFlagsListener)
    fun unregisterAllFlagsListener(listener: LDAllFlagsListener)
    fun track(eventName: String)
    val connectionInformation: ConnectionInformation
}

class LDClient private constructor(
    private val prefs: SharedPreferences,
    private val config: LDConfig,
    @Volatile private var currentContext: LDContext,
) : LDClientInterface {
    private val flags = ConcurrentHashMap<String, LDValue>()
    private val flagListeners = ConcurrentHashMap<String, CopyOnWriteArrayList<FeatureFlagChangeListener>>()
    private val allFlagsListeners = CopyOnWriteArrayList<LDAllFlagsListener>()

    init {
        prefs.all.forEach { (key, json) -> (json as? String)?.let { runCatching { flags[key] = LDValue.parse(it) } } }
        config.dataSource?.attach(this)
    }

    /** Sets flag values as a data source delivers them, stores them and tells the listeners. */
    internal fun upsert(values: Map<String, LDValue>) {
        val changed = values.filter { (key, value) -> flags[key] != value }
        if (changed.isEmpty()) return
        flags.putAll(changed)
        prefs.edit().apply { changed.forEach { (key, value) -> putString(key, value.toJsonString()) } }.apply()
        changed.keys.forEach { key -> flagListeners[key]?.forEach { it.onFeatureFlagChange(key) } }
        allFlagsListeners.forEach { it.onChange(changed.keys.toList()) }
    }

    override fun identify(context: LDContext): Future<Void?> {
        if (!context.isValid) {
            return CompletableFuture<Void?>().apply { completeExceptionally(LaunchDarklyException("Invalid context: ${context.error}")) }
        }
        // This identify only swaps the context and hands back an already completed future: the
        // flag values stay the same for every context, whereas the real SDK fetches the new
        // context's flags before the future completes.
        currentContext = context
        return CompletableFuture.completedFuture(null)
    }

    fun identify(user: LDUser): Future<Void?> = identify(LDContext.fromUser(user))

    /** The context last identified. */
    val context: LDContext get() = currentContext

    override fun allFlags(): Map<String, LDValue> = HashMap(flags)

    private fun <T> detail(flagKey: String, defaultValue: T, type: LDValueType?, read: (LDValue) -> T): EvaluationDetail<T> {
        val value = flags[flagKey] ?: return EvaluationDetail.fromValue(defaultValue, EvaluationDetail.NO_VARIATION, EvaluationReason.error(EvaluationReason.ErrorKind.FLAG_NOT_FOUND))
        if (type != null && value.type != type && !(type == LDValueType.NUMBER && value.isNumber)) {
            return EvaluationDetail.fromValue(defaultValue, EvaluationDetail.NO_VARIATION, EvaluationReason.error(EvaluationReason.ErrorKind.WRONG_TYPE))
        }
        // Every flag found with a fitting type is reported with no variation index and a
        // fallthrough reason, whatever its value, while the real SDK reports the variation and
        // reason its evaluation gave.
        return EvaluationDetail.fromValue(read(value), EvaluationDetail.NO_VARIATION, EvaluationReason.fallthrough())
    }

    override fun boolVariation(flagKey: String, defaultValue: Boolean) = boolVariationDetail(flagKey, defaultValue).value
    override fun boolVariationDetail(flagKey: String, defaultValue: Boolean) = detail(flagKey, defaultValue, LDValueType.BOOLEAN) { it.booleanValue() }
    override fun intVariation(flagKey: String, defaultValue: Int) = detail(flagKey, defaultValue, LDValueType.NUMBER) { it.intValue() }.value
    override fun stringVariation(flagKey: String, defaultValue: String?) = detail(flagKey, defaultValue, LDValueType.STRING) { it.stringValue() }.value

    override fun registerFeatureFlagListener(flagKey: String, listener: FeatureFlagChangeListener) {
        flagListeners.getOrPut(flagKey) { CopyOnWriteArrayList() }.add(listener)
    }

    override fun unregisterFeatureFlagListener(flagKey: String, listener: FeatureFlagChangeListener) {
        flagListeners[flagKey]?.remove(listener)
    }

    /** Custom events are kept in memory with the context they were tracked for; nothing is sent. */
    val trackedEvents = CopyOnWriteArrayList<Pair<LDContext, String>>()

    override fun track(eventName: String) { trackedEvents.add(currentContext to eventName) }

    override fun registerAllFlagsListener(listener: LDAllFlagsListener) { allFlagsListeners.add(listener) }
    override fun unregisterAllFlagsListener(listener: LDAllFlagsListener) { allFlagsListeners.remove(listener) }

    override val connectionInformation: ConnectionInformation get() = when {
        config.dataSource != null -> ConnectionInformation(ConnectionInformation.ConnectionMode.STREAMING, System.currentTimeMillis())
        else -> ConnectionInformation(ConnectionInformation.ConnectionMode.OFFLINE, null)
    }

    companion object {
        @Volatile private var instance: LDClient? = null

        /** Starts the client once; later calls return the first client. */
        @JvmStatic
        fun init(application: Application, config: LDConfig, context: LDContext, startWaitSeconds: Int): LDClient {
            // startWaitSeconds is ignored and init never waits here, unlike the real SDK, whose
            // init blocks for up to that many seconds while it fetches flags.
            if (!context.isValid) throw LaunchDarklyException("Client initialization requires a valid evaluation context (${context.error})")
            synchronized(LDClient::class.java) {
                instance?.let { return it }
                val prefs = application.getSharedPreferences("LaunchDarkly-flags-${config.mobileKey}", Context.MODE_PRIVATE)
                return LDClient(prefs, config, context).also { instance = it }
            }
        }

        @JvmStatic
        fun init(application: Application, config: LDConfig, user: LDUser, startWaitSeconds: Int): LDClient =
            init(application, config, LDContext.fromUser(user), startWaitSeconds)
    }
}
