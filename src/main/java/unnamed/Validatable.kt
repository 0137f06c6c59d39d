package unnamed

/**
 * Single-method interface, so a lambda can stand in for it.
 */
internal fun interface Validatable {
    fun isValid(): Boolean
}
