package unnamed

import kotlin.reflect.KClass

/**
 * Implementations bind one class to a binding and return no result.
 */
interface TypeBinder {
  /**
   * Binds [destType] to the given [binding].
   */
  public fun bind(
    destType: KClass<*>,
    binding: TypeBinding
  )
}
