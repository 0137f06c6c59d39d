package unnamed

/**
 * One entry of the error code registry: the first and last code it covers (both inclusive) and the
 * string resource of its message, set when the entry is registered.
 */
class CodeRange(@JvmField val start: Long, @JvmField val end: Long) {
    @JvmField
    var messageRes: Int = 0
}
