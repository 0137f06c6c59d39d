/*
 * Serves feature flags and string fields from the shared Firebase Remote Config instance, and
 * refreshes them on demand. Lookups return whatever values were last activated. refreshRemoteAsync
 * ensures initialization, fetches with a cache expiry chosen from dev mode and a stale flag in
 * shared preferences, then activates. Success clears that flag.
 */
package com.mitavik.configstore.providers

import android.content.SharedPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.mitavik.configstore.models.Field
import com.mitavik.configstore.models.StringField
import io.mitavik.utils.extensions.await
import io.mitavik.utils.extensions.isNotNullOrEmpty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class FirebaseConfigProvider(
    private val isDevModeEnabled: Boolean,
    sharedPrefs: SharedPreferences,
) : RemoteConfigProvider {
    private val sharedPreferences = sharedPrefs
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    @AnnotationPriority.Priority
    override val priority = AnnotationPriority.MEDIUM

    init {
        val configSettings = FirebaseRemoteConfigSettings.Builder().build()
        remoteConfig.setConfigSettingsAsync(configSettings)
    }

    /**
     * Presence is judged from the string value alone, so hasFeature and hasField follow one rule.
     */
    private fun remoteFeatureExists(key: String) = remoteConfig.getString(key).isNotNullOrEmpty()

    override fun isFeatureEnabled(feature: Field) = remoteConfig.getBoolean(feature.key)

    override fun hasFeature(feature: Field) = remoteFeatureExists(feature.key)

    override fun hasField(field: Field) = remoteFeatureExists(field.key)

    override fun getStringField(field: StringField) = remoteConfig.getString(field.key)

    /**
     * The flow is cold: nothing is fetched until it is collected, and each collection runs the
     * whole sequence again on the IO dispatcher.
     */
    override suspend fun refreshRemoteAsync(): Flow<Boolean> = flow {
        // On failure, report whether previously fetched values are still available
        var isCachedResults = false
        try {
            // EnsureInitialized Before Calling Fetch Settings Helps Make Sure There Is Config Data
            // When Fetching And Activating
            val initializationStatus = remoteConfig.ensureInitialized().await()
            // Any status other than no-fetch-yet means earlier values exist, so a later failure
            // still emits true.
            isCachedResults = initializationStatus.lastFetchStatus != FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET
            // The expiry is 0 seconds in dev mode or while the stale flag is set, which forces a
            // network fetch; otherwise cached values younger than 3600 seconds are reused.
            remoteConfig.fetch(getCacheExpirationSeconds(isDevModeEnabled)).await()
            remoteConfig.activate().await()

            // Fetch and activation succeeded, so clear the Stale Flag
            sharedPreferences.edit().putBoolean(CONFIG_STALE, false).apply()
            emit(true)
        } catch (e: Exception) {
            // If ensureInitialized itself throws, isCachedResults is still false, so false is
            // emitted.
            emit(isCachedResults)
        }
    }.flowOn(Dispatchers.IO)

    private fun getCacheExpirationSeconds(isDevModeEnabled: Boolean): Long =
        when {
            // The stale flag is read with a default of false, so it forces an immediate fetch only
            // once it has been set to true.
            isDevModeEnabled || sharedPreferences.getBoolean(CONFIG_STALE, false) -> CACHE_EXPIRATION_SECS_DEV
            else -> CACHE_EXPIRATION_SECS
        }

    companion object {
        const val CACHE_EXPIRATION_SECS = 3600L
        const val CACHE_EXPIRATION_SECS_DEV = 0L
    }
}
