package unnamed

/**
 * Joins two strings as given, e.g. a dial code "+46" and "701234" give "+46701234".
 */
object StringConcatenator {

    @JvmStatic
    fun concat(first: String, second: String): String = first + second
}
