package unnamed

/**
 * Shared base for scope providers.
 */
abstract class CoroutineScopeBase : CoroutineScopeProvider
