package io.mitavik.configstore.providers

import android.content.SharedPreferences

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import io.mitavik.configstore.R
import io.mitavik.configstore.models.IntField
import io.mitavik.configstore.models.StringField
import io.mitavik.utils.extensions.await
import io.mitavik.utils.extensions.isTrue

import configinfo.RemoteConfigInfo
import features.FeatureToggle

/**
 * Exposes features from the remote config repository
 */
class FirebaseConfigProvider(
    private val isDevModeEnabled: Boolean,
    private val sharedPrefs: SharedPreferences
) : ConfigProvider {
    // firebase remote config
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Only declared here and never read in this class; whoever calls refreshRemote decides how
     * often to retry.
     */
    override val maxRetries = 3

    // the dev mode flag does not change the expiration
    @Suppress("UNUSED_PARAMETER")
    private fun getCacheExpirationSeconds(isDevModeEnabled: Boolean): Long =
        if (sharedPrefs.getBoolean(CONFIG_STALE, false)) 0L else 3600L

    /**
     * Both calls are async and are not awaited, so getters called straight after construction can
     * run before the defaults are applied.
     */
    init {
        val settings = FirebaseRemoteConfigSettings.Builder()
            .build()
        // set the settings
        remoteConfig.setConfigSettingsAsync(settings)
        // The bundled defaults are the values getters return until a fetch has been activated.
        remoteConfig.setDefaultsAsync(R.xml.firebase_config_defaults)
    }

    /**
     * Queries firebase for the given [key]
     * @return true if the string value is true
     */
    private fun isStringTrue(key: String) = remoteConfig.getString(key).isTrue()

    /**
     * This reads a string and converts it with toInt, so a value that is not a number throws
     * NumberFormatException.
     */
    override fun getIntValue(field: IntField): Int = remoteConfig.getString(field.key).toInt()

    /**
     * Unlike the two methods below, this uses the library's own boolean parsing rather than isTrue
     * on the string.
     */
    override fun isFeatureOn(feature: FeatureToggle): Boolean = remoteConfig.getBoolean(feature.key)
    
    override fun isFeatureFlagEnabled(feature: FeatureToggle): Boolean = isStringTrue(feature.key)

    override fun isBooleanFieldEnabled(field: FeatureToggle): Boolean = isStringTrue(field.key)

    override fun getStringValue(field: StringField): String = remoteConfig.getString(field.key)

    /**
     * Returns true once fetch and activate have both completed, and false when nothing has come
     * back yet.
     */
    override suspend fun refreshRemote(): Boolean {
        var isRefreshed = false
        try {
            // Set before the fetch so a fetch that fails afterwards can still report an earlier
            // successful status.
            isRefreshed = remoteConfig.ensureInitialized().await().getLastFetchStatus() != 0
            // The stale flag forces an expiration of 0 so this fetch goes to the server; otherwise
            // cached values up to 3600 seconds old are used.
            remoteConfig.fetch(getCacheExpirationSeconds(isDevModeEnabled)).await()
            remoteConfig.activate().await()
            // The stale flag is cleared only after activation succeeds, so a failed fetch forces a
            // fresh fetch next time.
            sharedPrefs.edit().putBoolean(CONFIG_STALE, false).apply()
            isRefreshed = true
        } catch (e: Exception) {
            // a failed refresh keeps the result computed so far
        }
        // Exceptions are swallowed here, so a failed refresh shows up only as the return value.
        return isRefreshed
    }

    /* get the config info object */
    fun getInfo(): RemoteConfigInfo = remoteConfig.info

    companion object {
        /**
         * Shared-preferences key; setting it to true makes the next refresh bypass the cache.
         */
        private const val CONFIG_STALE = "CONFIG_STALE"
    }
}
