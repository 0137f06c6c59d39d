/*
 * Declares an empty sealed root type; any subclasses must share this package and module.
 */
package unnamed

sealed class BaseType
