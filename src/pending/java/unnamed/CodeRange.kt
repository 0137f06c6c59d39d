package unnamed

/**
 * One entry of the error code registry: the first and last code it covers (both inclusive) and the
 * string resource of its message, set when the entry is registered.
 */
class CodeRange(val start: Long, val end: Long) {
    var messageRes: Int = 0
}
