/*
 * Resolves the Main coroutine dispatcher once. It loads every MainDispatcherFactory through
 * ServiceLoader, picks the one with the highest loadPriority, and lets that factory build the
 * dispatcher from the full factory list.
 */
package unnamed

import java.util.ServiceLoader
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory

internal object MainDispatcherLoader {
    @JvmField
    val mainDispatcher: MainCoroutineDispatcher = loadMainDispatcher()

    private fun loadMainDispatcher(): MainCoroutineDispatcher {
        // The fast service loader flag is parsed but does not change how factories are loaded
        val fastServiceLoader = try {
            System.getProperty("kotlinx.coroutines.fast.service.loader")
        } catch (e: SecurityException) {
            null
        }
        fastServiceLoader?.toBoolean()

        val factories = ServiceLoader.load(MainDispatcherFactory::class.java,
            MainDispatcherFactory::class.java.classLoader).toList()
        // On a tie in loadPriority, maxByOrNull keeps the first factory found. With no factories
        // at all, it throws.
        val factory = factories.maxByOrNull { it.loadPriority }
            ?: throw IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'")
        return factory.createDispatcher(factories)
    }
}
