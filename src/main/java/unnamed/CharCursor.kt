/*
 * Holds a CharSource and an optional first character, initially null.
 */
package unnamed

import com.google.common.io.CharSource

class CharCursor(@JvmField val source: CharSource) {
    @JvmField
    var firstChar: Char? = null
}
