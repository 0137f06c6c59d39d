package unnamed

/**
 * Index arithmetic for matrices packed into byte arrays column by column.
 */
object IndexUtils {
    /**
     * The byte index of the element at [inner] of column [outer], where each column holds
     * [innerSize] elements and the matrix starts at [offset].
     */
    fun index(outer: Int, innerSize: Int, offset: Int, inner: Int): Int = offset + outer * innerSize + inner
}
