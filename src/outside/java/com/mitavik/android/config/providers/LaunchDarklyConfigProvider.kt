/*
 * Answers feature and field lookups from a LaunchDarkly client built at construction, falling back
 * to false, an empty string or 0 when a key has no value. The client's user carries a random id
 * kept in SharedPreferences, plus app, locale and time zone attributes. observeFeature turns the
 * client's per-key change listener into a shared flow, and refreshRemote always reports true.
 */
package com.mitavik.android.config.providers

import android.app.Application
import android.content.SharedPreferences
import com.launchdarkly.sdk.LDUser
import com.launchdarkly.sdk.android.ConnectionInformation
import com.launchdarkly.sdk.android.FeatureFlagChangeListener
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import config.ConfigProvider
import features.BooleanFlag
import features.Feature
import features.IntField
import features.StringField
import io.mitavik.utils.extensions.getAppVersion
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.shareIn
import region.CountryHelper

class LaunchDarklyConfigProvider(
    isEnabled: Boolean,
    application: Application,
    private val sharedPreferences: SharedPreferences,
    private val ldKey: String
) : ConfigProvider {
    /**
     * Built eagerly, so creating the provider reads the country, the app version and the stored
     * user id before any lookup.
     */
    private val ldClient = buildClient(
        application,
        getMobileUser(
            country = CountryHelper.getCountry(application, ""),
            version = application.getAppVersion().toString(),
            packageName = application.packageName,
            flavor = "",
            sharedPerfs = sharedPreferences
        ),
        ldKey
    )

    companion object {
        private const val LD_UUID = "LAUNCHDARKLY_UUID"

        private fun buildClient(
            application: Application,
            user: LDUser,
            mobileKey: String
        ): LDClient {
            val ldConfig = LDConfig.Builder()
                .b(mobileKey)
                .build()

            return LDClient.init(application, ldConfig, user, 0)
        }

        fun getMobileUser(
            userEmail: String = "",
            country: String,
            version: String,
            packageName: String,
            flavor: String,
            sharedPerfs: SharedPreferences
        ): LDUser {
            // The id is created on first use and saved, so later launches reuse it. apply writes
            // to disk asynchronously, but a later read in the same process already sees the new
            // value in memory.
            var ldUuid = sharedPerfs.getString(LD_UUID, null)
            if (null == ldUuid) {
                ldUuid = UUID.randomUUID().toString()
                sharedPerfs.edit().putString(LD_UUID, ldUuid).apply()
            }

            return LDUser.Builder(ldUuid.toString())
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
    }

    override val priority = 2
    private val scope = CoroutineScope(Dispatchers.Default)
    private val active = true

            // If client doesn't contain key, then it's equivalent to it being off
    private fun hasFlag(key: String): Boolean {
        return ldClient.boolVariation(key, false)
    }

    override fun isFeatureEnabled(feature: BooleanFlag): Boolean = hasFlag(feature.key)

    override fun getStringField(field: StringField): String = ldClient.stringVariation(field.key, "")

    override fun isFlagEnabled(field: BooleanFlag): Boolean = hasFlag(field.key)

    override fun observeFeature(feature: Feature): SharedFlow<Boolean> = channelFlow<Boolean> {
        // trySend does not suspend inside the callback. The value sent is the flag as read after
        // the change, defaulting to false.
        val listener = FeatureFlagChangeListener { trySend(ldClient.boolVariation(feature.key, false)) }
        ldClient.registerFeatureFlagListener(feature.key, listener)
        // Runs when collection ends, so the listener stays registered only while the flow is being
        // collected.
        awaitClose {
            ldClient.unregisterFeatureFlagListener(feature.key, listener)
        }
    }.shareIn(scope, SharingStarted.WhileSubscribed(), 0)

    override fun isActive(): Boolean = active

    override suspend fun refreshRemote(): Boolean {
        // Only connection modes other than streaming take the extra client call before returning.
        if (ConnectionInformation.ConnectionMode.STREAMING != ldClient.connectionInformation.connectionMode) {
            ldClient.Q0()
        }
        ldClient.connectionInformation

        // LaunchDarkly always returns as "enabled"
        return true
    }

    override fun getFeatureValue(feature: BooleanFlag): Boolean {
        return ldClient.boolVariation(feature.key, false)
    }

    override fun getIntField(field: IntField): Int {
        // A key with no value yields the default 0.
        return ldClient.intVariation(field.key, 0)
    }
}
