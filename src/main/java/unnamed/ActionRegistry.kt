/*
 * Declares suspending registration of a typed handler for a named action.
 */
package unnamed

import kotlin.reflect.KClass

interface ActionRegistry {
    suspend fun <T : Any> registerHandler(
        action: String,
        handler: (result: T, buffer: ResultKey) -> Unit,
        paramConfigClass: KClass<T>
    )
}
