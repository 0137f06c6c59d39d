package unnamed

/**
 * Boolean flag read from [configBehavior] on the first call of [isSatisfied].
 */
class LazyBooleanFlag(
    configBehavior: KeyValueStore,
) : ConditionCheck {

    /**
     * Later calls return the first value read, even if the store changes.
     */
    private val lazyValue by lazy(configBehavior::bol)

    override fun isSatisfied(): Boolean = lazyValue
}
