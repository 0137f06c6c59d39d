package unnamed

/**
 * Gives the app's error code registry.
 */
interface ErrorCodesProvider {
    fun registry(): ErrorCodeRegistry
}
