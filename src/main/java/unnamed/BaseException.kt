/*
 * Abstract base class whose subclasses each carry a fixed type string.
 */
package unnamed

abstract class BaseException(val type: String)
