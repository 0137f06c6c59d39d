/*
 * Holds one mutable Float, null until something assigns it.
 */
package unnamed

class NullableFloatHolder {
    var value: Float? = null
}
