/*
 * Inline wrapper that gives one packed Int its own type.
 */
package unnamed

@JvmInline
value class PointerKeyboardModifiers(
    val packedValue: Int,
)
