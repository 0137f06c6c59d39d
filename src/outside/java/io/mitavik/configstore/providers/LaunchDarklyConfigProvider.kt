package io.mitavik.configstore.providers

import android.app.Application
import android.content.SharedPreferences
import com.launchdarkly.sdk.LDUser
import com.launchdarkly.sdk.android.ConnectionInformation
import com.launchdarkly.sdk.android.FeatureFlagChangeListener
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import features.FeatureToggle
import io.mitavik.configstore.AppConfig
import io.mitavik.configstore.models.FeatureFlag
import io.mitavik.configstore.models.IntField
import io.mitavik.configstore.models.StringField
import io.mitavik.utils.extensions.DeviceInfo
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.withContext

/**
 * A `ConfigProvider` that uses LaunchDarkly SDK to query for feature flags.
 *
 * note: this object performs the initialization of the LD SDK within an `init` block.
 *
 * @param application the application instance
 * @param ldKey the LD SDK key
 */
class LaunchDarklyConfigProvider(
    flag: Boolean,
    application: Application,
    private val sharedPreferences: SharedPreferences,
    private val ldKey: String,
) : ConfigProvider {
    override val version: Int = 2
    private var ldUser: LDUser
    private val ldClient: LDClient
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    init {
        // Country falls back to an empty string when none is configured.
        val country = AppConfig.getCountry(application, "")
        val version = DeviceInfo.getAppVersion(application).toString()
        val packgeName = application.packageName

        // Flavor starts empty here; updateUserEmail carries forward whatever value the user
        // currently holds.
        ldUser =
            createUser(
                country = country,
                version = version,
                packageName = packgeName,
                flavor = "",
                sharedPerfs = sharedPreferences,
            )
        ldClient = buildClient(application, ldUser, ldKey)
    }

    /**
     * A key counts as present only when the client's flag map holds a non-null value for it.
     */
    private fun hasFlag(key: String): Boolean = ldClient.allFlags()[key] != null

    /**
     * Retrieves the int value of a field.
     *
     * @param field the [IntField] whose value is being queried
     */
    override fun getIntValue(field: IntField): Int = ldClient.intVariation(field.key, 0)

    /**
     * Retrieves whether a [FeatureToggle] is enabled by default
     *
     * @param feature the [FeatureToggle] being evaluated
     * @return the feature toggle value from the config source.
     */
    override fun isFeatureEnabled(feature: FeatureToggle): Boolean = ldClient.boolVariation(feature.key, false)

    /**
     * Determines whether a feature has a [FeatureToggle].
     *
     * @param feature the [FeatureToggle] being evaluated
     * @return true if a feature toggle exists for the key, false otherwise.
     */
    override fun hasFeatureFlag(feature: FeatureToggle): Boolean = hasFlag(feature.key)

    /**
     * Determines whether a field exists for the given key.
     *
     * @param field the [FeatureToggle] being evaluated
     * @return true if a field exists for the key, false otherwise.
     */
    override fun hasField(field: FeatureToggle): Boolean = hasFlag(field.key)

    /**
     * Retrieves the string value of a field.
     *
     * @param field the [StringField] whose value is being queried
     */
    override fun getStringValue(field: StringField): String = ldClient.stringVariation(field.key, "")

    /**
     * Triggers the LD clients refresh flags impl.
     */
    override suspend fun refreshFlags(): Boolean {
        // In streaming mode updates already arrive over the stream, so only other connection modes
        // trigger a manual refresh.
        when (ldClient.connectionInformation.connectionMode) {
            ConnectionInformation.ConnectionMode.STREAMING -> {
                // no-op since stream has updates
            }
            else -> {
                ldClient.T0()
            }
        }
        // Reports whether connection information exists, not whether the refresh succeeded.
        return ldClient.connectionInformation != null
    }

    fun getUserKey() = ldUser.key

    /**
     * Exposes a subscription method to monitor a flag's state changes.
     *
     * @param feature, the feature to observe flag state for.
     * @return a `SharedFlow<Boolean>` that emits state changes.
     */
    fun observeFlag(feature: FeatureFlag): SharedFlow<Boolean> =
        callbackFlow {
            val listener =
                FeatureFlagChangeListener { _ ->
                    // only a change event is received. We must query the flag to get its value
                    trySend(ldClient.boolVariation(feature.key, false))
                }
            // The listener only fires on later changes, so a new collector gets no value until the
            // flag next changes; with a replay of 0, late subscribers also miss earlier emissions.
            ldClient.registerFeatureFlagListener(feature.key, listener)

            // Unregistering here stops the listener once the shared flow has no subscribers, since
            // WhileSubscribed cancels this upstream block.
            awaitClose {
                ldClient.unregisterFeatureFlagListener(feature.key, listener)
            }
        }.shareIn(scope, SharingStarted.WhileSubscribed(), 0)

    /**
     * Updates the LD client with a user email.
     *
     * @param email The email to update the LD client with.
     */
    suspend fun updateUserEmail(email: String) {
        // Rebuilds the user from its own custom attributes so app version, package name and flavor
        // survive the email change; a missing attribute becomes an empty string.
        val userAttributes: Map<String, String> =
            ldUser.customAttributes.associate { it.name to ldUser.getAttribute(it).t() }
        val country = ldUser.country
        val version = userAttributes["APP_VERSION"] ?: ""
        val packageName = userAttributes["APP_NAME"] ?: ""
        val flavor = userAttributes["FLAVOR"] ?: ""

        ldUser =
            createUser(
                userEmail = email,
                country = country,
                version = version,
                packageName = packageName,
                flavor = flavor,
                sharedPerfs = sharedPreferences,
            )

        withContext(Dispatchers.IO) {
            // identify returns a future; get() blocks until the new user's flags are loaded, which
            // is why it runs on the IO dispatcher.
            ldClient.identify(ldUser).get()
        }
    }

    companion object ConfigFactory {
        fun createUser(
            userEmail: String = "",
            country: String,
            version: String,
            packageName: String,
            flavor: String,
            sharedPerfs: SharedPreferences,
        ): LDUser {
            // The stored UUID keeps the LaunchDarkly user key stable across launches and across
            // identify calls; only the first call, when no key is saved yet, generates and
            // persists a new one.
            val ldUUID =
                sharedPerfs.getString("LAUNCHDARKLY_UUID", null)
                    ?: UUID.randomUUID().toString().also {
                        sharedPerfs
                            .edit()
                            .putString("LAUNCHDARKLY_UUID", it)
                            .apply()
                    }

            return LDUser
                .Builder(ldUUID)
                .v(userEmail)
                .q(country)
                .t("APP_VERSION", version)
                .t("APP_NAME", packageName)
                .t("FLAVOR", flavor)
                .t("BUILD_TYPE", "release")
                .t("PLATFORM", "ANDROID")
                .t("LANGUAGE", Locale.getDefault().language)
                .t("TIMEZONE", TimeZone.getDefault().id)
                .build()
        }

        private fun buildClient(
            application: Application,
            user: LDUser,
            ldKey: String,
        ): LDClient {
            val config: LDConfig =
                LDConfig
                    .Builder()
                    .b(ldKey)
                    .build()
            // A wait of 0 seconds returns the client without blocking on the first flag fetch, so
            // variations may return their defaults until flags arrive.
            return LDClient.init(
                application, // context
                config, // config
                user, // user
                0, // seconds to wait
            )
        }
    }
}
