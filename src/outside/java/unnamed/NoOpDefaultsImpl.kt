package unnamed

/**
 * An implementation of [ProvidedDefaults] that has nothing in it.
 */
class NoOpDefaultsImpl : ProvidedDefaults
