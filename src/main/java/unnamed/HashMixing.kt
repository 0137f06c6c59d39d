package unnamed

/**
 * Spreads a key's hash code over all bits, so that keys whose hash codes differ only in their
 * high bits still fall into different buckets of a power-of-two table.
 */
object HashMixing {
    @JvmStatic
    fun smear(key: Any?): Int = 461845907 * Integer.rotateLeft((key?.hashCode() ?: 0) * -862048943, 15)
}
