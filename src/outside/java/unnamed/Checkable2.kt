/*
 * Declares Checkable, whose single read-only isReady flag implementers must supply.
 */
package unnamed

interface Checkable {
    val isReady: Boolean
}
