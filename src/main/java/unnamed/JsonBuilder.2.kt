/*
 * Holds two mutable Boolean flags, first and second, both starting false.
 */
package unnamed

class JsonBuilder {
    var first: Boolean = false
    var second: Boolean = false
}
