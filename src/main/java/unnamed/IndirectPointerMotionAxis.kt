/*
 * Inline wrapper over an Int whose toString prints a longer type name with the value.
 */
package unnamed

@JvmInline
value class IndirectPointerMotionAxis(val value: Int) {
    override fun toString(): String = "IndirectPointerEventPrimaryDirectionalMotionAxis(value=$value)"
}
