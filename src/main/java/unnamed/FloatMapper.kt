package unnamed

/**
 * Single-method interface, so a lambda can supply the float transformation.
 */
internal fun interface FloatMapper {
    fun map(value: Float): Float
}
