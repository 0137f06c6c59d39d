/*
 * Keeps a function that extracts an Int from each value, and at construction rejects any minDigits
 * outside 0 to 9 with IllegalArgumentException.
 */
package unnamed

class ZeroPaddedFormatter<in T>(
    minDigits: Int,
    val number: (T) -> Int
) : Formatter<T> {
    init {
        require(minDigits >= 0) { "The minimum number of digits ($minDigits) is negative" }
        require(minDigits <= 9) { "The minimum number of digits ($minDigits) exceeds the length of an Int" }
    }
}
