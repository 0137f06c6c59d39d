/*
 * Keeps a LaunchDarkly evaluation context made of an app context (install id, app version, brand
 * name, unexpired channels) plus an optional user context, persisted in SharedPreferences.
 * Channels are stored as keys prefixed CHANNEL_ whose value is the expiry instant. Init migrates
 * the legacy JSON channel map, purges expired entries, then builds the first context from any
 * saved user. Each mutating call writes preferences first and then rebuilds currentContext through
 * mergeContexts, which also re-saves the app context.
 */
package unnamed

import android.content.SharedPreferences
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.json.SerializationException
import kotlin.time.Clock
import net.quarotro.mobile.one_app_brand.OneAppBrand
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import kotlinx.collections.immutable.toImmutableList

class LdContextStore(
    val sharedPreferences: SharedPreferences,
    val installId: String,
    val appVersionName: String,
    oneAppBrand: OneAppBrand,
) : ExperimentContextProvider {
    val brand = oneAppBrand.toBrandConfig()
    var productPackages: FrozenList<String>? = null
    var productPackageIds: FrozenList<Long>? = null

    /**
     * Reads the legacy experimentChannel value, a JSON object mapping channel name to expiry
     * string.
     */
    val mapAdapter: com.squareup.moshi.JsonAdapter<Map<String, String>> = com.squareup.moshi.Moshi.Builder()
        .build()
        .adapter<Map<String, String>>(
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            Util.NO_ANNOTATIONS,
            null,
        )

    private var currentContext: LDContext

    init {
        // Unparseable JSON leaves oldChannels null, so migration is skipped.
        val oldChannels = sharedPreferences.getString("experimentChannel", "")?.let { jsonString ->
            try {
                mapAdapter.fromJson(jsonString)
            } catch (e: Exception) {
                // Error parsing
                null
            }
        }

        // Migrate channels from the old experiment channel map, keeping only those not yet expired
        oldChannels?.forEach { (key, value) ->
            sharedPreferences.edit().apply {
                // Example: an entry promo with a future expiry becomes key CHANNEL_promo; an
                // already expired entry is dropped, and the legacy key is removed either way.
                if (value.parseToInstant() > Clock.System.now()) {
                    putString("CHANNEL_" + key, value)
                }
                remove("experimentChannel")
                apply()
            }
        }

        // Expired channels are removed even if there were no channels to migrate
        sharedPreferences.edit().apply {
            val allEntries = sharedPreferences.all
            for ((key, value) in allEntries) {
                // An expiry exactly equal to now is neither removed here nor loaded by
                // loadChannels, which requires strictly later.
                if (key.startsWith("CHANNEL_") && value.toString().parseToInstant() < Clock.System.now()) {
                    remove(key)
                }
            }
            apply()
        }

        // A saved user string that can't be parsed throws SerializationException here and aborts
        // construction.
        val oldUserContext = loadUserContext()

        val oldChannelList = loadChannels()

        // With no saved user the context is the app context alone; buildAppContext also saves it
        // under key app.
        currentContext = if (oldUserContext != null) {
            mergeContexts(oldUserContext, oldChannelList)
        } else {
            buildAppContext(oldChannelList)
        }
    }

    override fun setUserContext(
        ssoId: String,
        productPackages: FrozenList<String>,
        productPackageIds: FrozenList<Long>,
        marketCountry: String,
    ): LDContext {
        this.productPackages = productPackages
        this.productPackageIds = productPackageIds

        // The user context is keyed by ssoId with kind user and carries packages, package ids and
        // market country as attributes.
        val context = with(LDContext.builder(ContextKind.DEFAULT, ssoId)) {
            kind(ContextKind.of("user"))

            set("product-packages", LDValue.buildArray().apply {
                productPackages.forEach {
                    this.add(LDValue.of(it))
                }
            }.build())
            set("product-package-ids", LDValue.buildArray().apply {
                productPackageIds.forEach {
                    this.add(it)
                }
            }.build())
            set("market-country", LDValue.of(marketCountry))

            build()
        }

        // loadUserContext later parses this saved string back with gson, so the user survives
        // restarts and channel changes.
        sharedPreferences.edit().apply {
            putString("user", context.toString())
            apply()
        }

        currentContext = mergeContexts(context, loadChannels())

        return currentContext
    }

    override fun addChannel(channel: String, expireDate: String): LDContext {
        val userContext = loadUserContext()
        expireDate.parseToInstant()

        sharedPreferences.edit().apply {
            // A channel of the same name is overwritten; an already expired date is still stored
            // but loadChannels leaves it out of the context.
            putString("CHANNEL_" + channel, expireDate)
            apply()
        }

        currentContext = mergeContexts(userContext, loadChannels())

        return currentContext
    }

    /**
     * Returns every stored channel, including expired ones that appeared since init, stripped of
     * the prefix, with its expiry string as value.
     */
    override fun getChannels(): Map<String, String> = sharedPreferences.all
        .mapNotNull { (key, value) ->
            if (key.startsWith("CHANNEL_")) {
                key.removePrefix("CHANNEL_") to value.toString()
            } else {
                null
            }
        }
        .toMap()

    override fun removeChannel(channel: String): LDContext {
        val userContext = loadUserContext()

        sharedPreferences.edit().apply {
            // Removing a channel that isn't stored just rebuilds the same context.
            remove("CHANNEL_" + channel)
            apply()
        }

        currentContext = mergeContexts(userContext, loadChannels())

        return currentContext
    }

    override fun getCurrentContext(): LDContext? = currentContext

    override fun clearChannels(): LDContext {
        // Every stored channel, expired or not, is removed.
        val channels = getChannels().keys

        sharedPreferences.edit().apply {
            for (channel in channels) {
                remove("CHANNEL_" + channel)
            }

            apply()
        }

        // Rebuilds from the app context and any stored user context.
        currentContext = mergeContexts(loadUserContext(), loadChannels())

        return currentContext
    }

    /**
     * Each call overwrites the saved app entry, so every merge refreshes it.
     */
    fun buildAppContext(channels: FrozenList<String>): LDContext {
        val context = with(LDContext.builder(ContextKind.DEFAULT, installId)) {
            kind(ContextKind.of("app"))

            set("version", LDValue.of(appVersionName))
            set("name", LDValue.of(brand.name))
            set("channels", LDValue.buildArray().apply {
                channels.forEach {
                    this.add(LDValue.of(it))
                }
            }.build())

            build()
        }

        sharedPreferences.edit().apply {
            putString("app", context.toString())
            apply()
        }

        return context
    }

    /**
     * A channel whose expiry has passed drops out of the context on the next rebuild while its key
     * stays in preferences.
     */
    fun loadChannels(): FrozenList<String> = sharedPreferences.all.mapNotNull { (key, value) ->
        if (key.startsWith("CHANNEL_") && value.toString().parseToInstant() > Clock.System.now()) {
            key.removePrefix("CHANNEL_")
        } else {
            null
        }
    }.let { it.toImmutableList() }

    fun loadUserContext(): LDContext? {
        // A missing or blank user entry yields null; other text is parsed with gson and any
        // failure is rethrown as SerializationException.
        val userString = sharedPreferences.getString("user", "") ?: ""
        if (userString.isNotBlank()) {
            if (userString.isEmpty()) {
                throw SerializationException("input string was null/empty")
            }
            return try {
                LdJsonSupport.gson.fromJson(userString, LDContext::class.java)
            } catch (e: Exception) {
                throw SerializationException(e)
            }
        } else {
            return null
        }
    }

    /**
     * Always rebuilds the app context from the given channels, then combines it with the user
     * context in one multi-context.
     */
    fun mergeContexts(userContext: LDContext?, channels: FrozenList<String>): LDContext {
        val appContext = buildAppContext(channels)

        val multiContext = LDContext.multiBuilder().apply {
            this.add(appContext)
            this.add(userContext)
        }.build()

        return multiContext
    }
}
