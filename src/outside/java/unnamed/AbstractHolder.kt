/*
 * Base holder with one mutable callback, null until a caller assigns it.
 */
package unnamed

abstract class AbstractHolder {

    var callback: AttachedCoordinates? = null
}
