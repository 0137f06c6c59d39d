package unnamed

import net.quarotro.android.configdata.models.CoreFeatureFlags

/**
 * Boolean flag read from [configBehavior] on the first call of [isSatisfied].
 */
class LazyBooleanFlag(
    configBehavior: KeyValueStore,
) : ConditionCheck {

    /**
     * Later calls return the first value read, even if the store changes.
     * (The store's read is the permits self-service redirect flag, the menu's permits check.)
     */
    private val lazyValue by lazy { configBehavior.hasFlag(CoreFeatureFlags.PermitsSelfServiceRedirect) }

    override fun isSatisfied(): Boolean = lazyValue
}
