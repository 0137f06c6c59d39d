/*
 * Base for main-thread coroutine dispatchers. limitedParallelism only validates the count and then
 * returns either this dispatcher or a named wrapper around it. toString reports "Dispatchers.Main"
 * or "Dispatchers.Main.immediate" when this is the global main dispatcher or its immediate
 * variant. Any other instance is shown as its class name plus a hex address.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Base class of main-thread dispatchers.
 */
abstract class PlatformMainDispatcher : CoroutineDispatcher() {
    /**
     * The immediate variant of this dispatcher; may throw [UnsupportedOperationException].
     */
    abstract val immediate: PlatformMainDispatcher

    override fun limitedParallelism(
        parallelism: Int,
        name: String?,
    ): CoroutineDispatcher {
        ParallelismPolicy.requirePositiveParallelism(parallelism)
        // With a null name the parallelism value is checked but otherwise ignored, and the
        // dispatcher itself is returned.
        return if (name != null) {
            NamedDispatcher(
                dispatcher = this,
                name = name,
            )
        } else {
            this
        }
    }

    override fun toString(): String {
        val defaultDispatcher = AppDispatchers.default
        val main = MainDispatcherHolder.dispatcher
        val s: String? = when {
            this === main -> "Dispatchers.Main"
            this === immediateOrNull(main) -> "Dispatchers.Main.immediate"
            else -> null
        }

        return s ?: "${javaClass.simpleName}@${getHexAddress()}"
    }

    /**
     * A main dispatcher that throws on immediate yields null here, so toString falls back to the
     * class name instead of failing.
     */
    private fun immediateOrNull(main: PlatformMainDispatcher): PlatformMainDispatcher? {
        return try {
            main.immediate
        } catch (e: UnsupportedOperationException) {
            null
        }
    }
}
