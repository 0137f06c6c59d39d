/*
 * Holds one mutable value of any type, which may be null.
 */
package unnamed

class ObjectHolder2(var value: Any?)
