/*
 * A Job that also yields a value of type T from await.
 */
package unnamed

@SubclassOptInRequired(kotlinx.coroutines.InternalForInheritanceCoroutinesApi::class)
interface DeferredValue<out T> : kotlinx.coroutines.Job {
    suspend fun await(): T
}
