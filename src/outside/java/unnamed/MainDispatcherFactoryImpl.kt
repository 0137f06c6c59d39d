/*
 * Fallback main-dispatcher factory for the coroutines library. Every request returns a
 * MissingDispatcherMarker, whatever factories are passed in.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory

@OptIn(InternalCoroutinesApi::class)
internal class MainDispatcherFactoryImpl : MainDispatcherFactory {
    companion object {
        @JvmField
        val instance = MainDispatcherFactoryImpl()
    }

    /**
     * The library uses the factory with the highest loadPriority, so -1 lets any other main
     * dispatcher win.
     */
    override val loadPriority: Int
        get() = -1

    override fun createDispatcher(list: List<MainDispatcherFactory>): MainCoroutineDispatcher {
        return MissingDispatcherMarker()
    }
}
