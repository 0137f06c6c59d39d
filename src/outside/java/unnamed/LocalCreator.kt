/*
 * Builds an InstallIdRepository from the given key-value store.
 */
package unnamed

import dagger.internal.Factory

object LocalCreator : Factory {
    @JvmStatic
    fun createLocal(module: EmptyComposable, local: KeyValueStore2): InstallIdRepository =
        InstallIdRepository(local)
}
