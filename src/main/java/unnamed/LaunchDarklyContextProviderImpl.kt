package unnamed

import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import java.util.UUID
import kotlinx.collections.immutable.ImmutableList

/**
 * Builds the LaunchDarkly contexts from the app's values; the context built last is the current
 * one, and until one is built the current one is the default context. The default context is
 * anonymous, keyed by an id made once and kept in the app's local store.
 */
class LaunchDarklyContextProviderImpl(private val local: KeyValueStore2) : LaunchDarklyContextProvider {
    @Volatile
    private var currentContext: LDContext? = null

    private fun remember(context: LDContext): LDContext = context.also { currentContext = it }

    override fun buildChannelContext(channel: String, expireDate: String): LDContext =
        remember(LDContext.builder(CHANNEL_KIND, channel).set("expireDate", expireDate).build())

    override fun buildUserContext(
        userId: String,
        packageNamesList: ImmutableList<String>,
        packageCityList: ImmutableList<Long>,
        country: String
    ): LDContext = remember(
        LDContext.builder(userId)
            .set("productPackages", LDValue.Convert.String.arrayFrom(packageNamesList))
            .set("productPackageIds", LDValue.Convert.Long.arrayFrom(packageCityList))
            .set("marketCountry", country)
            .build()
    )

    override fun buildDefaultContext(): LDContext =
        remember(LDContext.builder(anonymousKey()).anonymous(true).build())

    override fun getCurrentContext(): LDContext? = currentContext ?: buildDefaultContext()

    /**
     * The current context's own attributes, each as its JSON text (a string as its value).
     */
    override fun attributes(): Map<String, String> {
        val context = getCurrentContext() ?: return emptyMap()
        return context.customAttributeNames.associateWith { name ->
            val value = context.getValue(name)
            if (value.isString) value.stringValue() else value.toJsonString()
        }
    }

    override fun buildChannelOnly(channel: String): LDContext =
        remember(LDContext.create(CHANNEL_KIND, channel))

    private fun anonymousKey(): String {
        synchronized(this) {
            val stored = local.getString(ANONYMOUS_KEY)
            if (stored.isNotEmpty()) {
                return stored
            }
            val key = UUID.randomUUID().toString()
            local.putString(ANONYMOUS_KEY, key)
            return key
        }
    }

    private companion object {
        val CHANNEL_KIND: ContextKind = ContextKind.of("channel")
        const val ANONYMOUS_KEY = "LAUNCHDARKLY_UUID"
    }
}
