package unnamed

/**
 * What the start-up's shake detection reads: the flags that turn the shake menu on, and the
 * context whose sensor service it listens to.
 */
class DevOptionsShakeListener(
    val context: AppContext,
    val configBehavior: KeyValueStore,
)
