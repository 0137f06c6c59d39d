/*
 * Serves config values from Firebase Remote Config. Boolean lookups read the string value and pass
 * it through isTrueValue, while getFeatureValue and getIntField read typed values directly.
 * refreshRemote waits for initialization, then fetches, activates and clears the CONFIG_STALE
 * preference that fetchInterval reads. observeFeature returns a flow that never emits.
 */
package com.mitavik.android.config.providers

import android.content.SharedPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import config.ConfigProvider
import features.BooleanFlag
import features.Feature
import features.IntField
import features.StringField
import io.mitavik.utils.extensions.await
import io.mitavik.utils.extensions.isTrueValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.shareIn

class FirebaseConfigProvider(
    private val isDevModeEnabled: Boolean,
    private val sharedPrefs: SharedPreferences
) : ConfigProvider {
    private var active = false
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    override val priority = 3
    private val scope = CoroutineScope(Dispatchers.Default)

    init {
        val configSettings = FirebaseRemoteConfigSettings.Builder().build()
        remoteConfig.setConfigSettingsAsync(configSettings)
    }

    /**
     * Returns 0 seconds while CONFIG_STALE is true, so the next fetch ignores cached values, and
     * 3600 seconds otherwise.
     */
    private fun fetchInterval(devMode: Boolean) =
        if (sharedPrefs.getBoolean("CONFIG_STALE", false)) 0L else 3600L

    private fun isTruthy(key: String): Boolean {
        return remoteConfig.getString(key).isTrueValue()
    }

    override fun isFeatureEnabled(feature: BooleanFlag): Boolean = isTruthy(feature.key)
    override fun getStringField(field: StringField): String = remoteConfig.getString(field.key)
    override fun isFlagEnabled(field: BooleanFlag): Boolean = isTruthy(field.key)

    // Emits nothing: remote config changes are not observed
    override fun observeFeature(feature: Feature): SharedFlow<Boolean> = channelFlow<Boolean> {
    }.shareIn(scope, SharingStarted.WhileSubscribed(), 0)

    override fun isActive(): Boolean = active

    override suspend fun refreshRemote(): Boolean {
        var success = false
        try {
            // Sets a result from the last fetch status before fetching, so this is the value the
            // catch path returns.
            success = remoteConfig.ensureInitialized().await().lastFetchStatus != 0
            remoteConfig.fetch(fetchInterval(isDevModeEnabled)).await()
            remoteConfig.activate().await()

            // Cleared only after activate completes, so a failed refresh keeps the flag set and
            // the next attempt again uses interval 0.
            sharedPrefs.edit().putBoolean("CONFIG_STALE", false).apply()

            success = true
        } catch (e: Exception) {
            // On failure the result set before the error is returned
        }
        return success
    }

    override fun getFeatureValue(feature: BooleanFlag): Boolean {
        return remoteConfig.getBoolean(feature.key)
    }

    override fun getIntField(field: IntField): Int {
        // toInt keeps only the low 32 bits, so a remote value of 4294967297 comes back as 1.
        return remoteConfig.getLong(field.key).toInt()
    }
}
