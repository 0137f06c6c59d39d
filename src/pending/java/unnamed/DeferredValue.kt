package unnamed

/**
 * Implementing this interface outside the library requires opting in to InternalInheritanceApi.
 */
@SubclassOptInRequired(InternalInheritanceApi::class)
interface DeferredValue<out T> : kotlinx.coroutines.i {
    suspend fun await(): T
}
