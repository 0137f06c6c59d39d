package com.mitavik.configstore

import android.content.SharedPreferences

import com.mitavik.configstore.models.FeatureFlag
import com.mitavik.configstore.models.Field
import com.mitavik.configstore.models.StringField
import com.mitavik.configstore.providers.ConfigProvider
import com.mitavik.configstore.providers.FirebaseConfigProvider
import com.mitavik.configstore.providers.LocalConfigProvider
import com.mitavik.configstore.providers.RemoteConfigProvider
import com.mitavik.configstore.providers.TestConfigProvider

import io.mitavik.utils.extensions.combineBools

import java.util.concurrent.CopyOnWriteArrayList

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect

/**
 * This class controls the behavior of how [Field]s can be retrieved
 *
 * Due to the never ending list of changing [Field]'s inside of [ConfigProvider] their is no Generic
 * way to get [Field]'s without using the provided [storeStringField], [getStringField] or [isFeatureEnabled]
 * functions.
 *
 * In order to create a custom [Field] one needs to provide either a [StringField] or a [Field] to the
 * appropriate functions
 *
 * [ConfigBehavior] should be initialized and the providers should be added as soon as possible
 */
object ConfigBehavior {

    /**
     * Used as the key to define the config behavior inside shared preferences
     */
    const val CONFIG_BEHAVIOR_KEY = "config.behavior"

    const val CONFIG_UPDATED_KEY = "CONFIG_UPDATED"

    const val CONFIG_STALE_KEY = "CONFIG_STALE"

    /**
     * Copy-on-write lets lookups iterate while providers are added or cleared from another thread,
     * without a ConcurrentModificationException.
     */
    private val providers = CopyOnWriteArrayList<ConfigProvider>()

    private lateinit var sharedPrefs: SharedPreferences

    /**
     * This needs to be initialized before adding [ConfigProvider]'s. It will register all of the appropriate
     * default flag values as well as provide an instance of [SharedPreferences] to local providers
     *
     * @param sharedPrefs - this is used to access/store internally any [Field]s which then need to be
     * provided to the appropriate [ConfigProvider]
     *
     * @param isDebug - this will indicate how to set up the appropriate [ConfigProvider]'s
     */
    @JvmStatic
    fun initialize(sharedPrefs: SharedPreferences, isDebug: Boolean) {
        // Clearing first makes repeated initialization replace the provider list instead of
        // stacking duplicate providers on top of the old ones.
        providers.clear()

        // Assigned before any provider is added, so getLocalFlagSize works once initialization has
        // run; calling it earlier throws because the property is lateinit.
        this.sharedPrefs = sharedPrefs

        // This is needed to register the global flags [FeatureFlag] to the [FeatureFlagContainer]
        registerGlobalFlags()

        // This will add the appropriate providers depending on the debug vs release build
        if (isDebug) {
            val localFlagProvider = LocalConfigProvider(sharedPrefs)
            addProvider(localFlagProvider)

            val testProvider = TestConfigProvider
            addProvider(testProvider)

            val firebaseProvider = FirebaseConfigProvider(true, sharedPrefs)
            addProvider(firebaseProvider)
        } else {
            addProvider(LocalConfigProvider(sharedPrefs))
            val firebaseProvider = FirebaseConfigProvider(false, sharedPrefs)
            addProvider(firebaseProvider)
        }
    }

    /**
     * The set is built from every FeatureFlag value, and duplicates collapse in the HashSet.
     */
    private fun registerGlobalFlags() {
        FeatureFlagContainer.registerFlags(HashSet(FeatureFlag.values().toList()))
    }

    /**
     * This will return whether a [Field] is enabled. Features can be set through any [ConfigProvider]
     * This will automatically pick the [ConfigProvider] with the highest priority and always return the
     * most accurate flag state
     *
     * @return result - this will be true if enabled
     */
    @JvmStatic
    fun isFeatureEnabled(feature: Field): Boolean {
        // A lower priority value wins. With priorities 0 and 2 both holding the feature, the
        // provider with 0 answers. If no provider has the feature, the result is false.
        val matchingProvider = providers.filter { it.hasFeature(feature) }.minByOrNull { it.priority }
        val result = matchingProvider?.isFeatureEnabled(feature) ?: false
        return result
    }

    /**
     * This will set the [Field] state within the [LocalConfigProvider]
     *
     * @param enabled - this will be true if enabled
     */
    @JvmStatic
    fun setFeatureEnabled(feature: Field, enabled: Boolean) {
        // Writes go to every local provider. With no local providers registered, the call does
        // nothing.
        providers.forEach {
            if (it is LocalConfigProvider) {
                it.setEnabled(feature, enabled)
            }
        }
    }

    /**
     * This will add a [ConfigProvider] to the providers list. This will be used to eventually interact with
     * All client features. Be sure to use the [initialize] before calling this
     */
    @JvmStatic
    fun addProvider(provider: ConfigProvider): Boolean {
        return providers.add(provider)
    }

    /**
     * This will clear all the current [providers] but will not re-initialize them properly
     */
    @JvmStatic
    fun clearProviders() {
        providers.clear()
    }

    /**
     * Use this to pull down the latest values from [RemoteConfigProvider]'s. This operation can fail if
     * there is no network
     *
     * @param isRefreshSuccessful - this is used to determine if the [RemoteConfigProvider] was able to
     * successfully pull down the latest values. For successful this is a true response
     * */
    suspend fun refreshRemoteAsync(isRefreshSuccessful: ((Boolean) -> Unit)?) {
        // Each remote provider's refresh flow is merged into one Boolean stream, and every
        // combined result is delivered to the callback. With no remote providers the callback
        // depends on what combineBools emits for an empty list.
        providers.filterIsInstance<RemoteConfigProvider>().map { it.refreshRemoteAsync() }.combineBools().collect { didSucceed ->
            withContext(Dispatchers.Main) {
                // The callback runs on the main dispatcher so it can touch UI state. A null
                // callback makes the collection run without reporting anything.
                isRefreshSuccessful?.invoke(didSucceed)
            }
        }
    }

    /**
     * This will return a string field from any matching [ConfigProvider]. If not is found then the default
     * is returned
     *
     * @param default - the default string to use when pulling the field from the config providers in the
     * case of it not existing
     *
     * @return result - the field's value, or [default] if no provider has it
     */
    @JvmStatic
    fun getStringField(field: StringField, default: String = ""): String {
        // This uses the same lowest-priority-value rule as isFeatureEnabled but checks hasField.
        // When nothing matches, or the chosen provider returns null, the default is used.
        val matchingProvider = providers.filter { it.hasField(field) }.minByOrNull { it.priority }
        return matchingProvider?.getStringField(field) ?: default
    }

    /**
     * This will set the string field state within the [LocalConfigProvider]
     *
     * @param value - the string to store for the field
     */
    @JvmStatic
    fun storeStringField(field: StringField, value: String) {
        providers.forEach {
            if (it is LocalConfigProvider) {
                it.setField(field, value)
            }
        }
    }

    /**
     * Clears all of the shared preferences for the [LocalConfigProvider]'s
     */
    @JvmStatic
    fun clearLocalFlags() {
        providers.forEach {
            if (it is LocalConfigProvider) {
                it.clearFlags()
            }
        }
    }

    /**
     * Retrieves the size of local flags (shared prefs)
     */
    @JvmStatic
    fun getLocalFlagSize() = sharedPrefs.all.size
}
