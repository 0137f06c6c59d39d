/*
 * Abstract base that holds one non-null value of any type, fixed at construction.
 */
package unnamed

abstract class ChooserElement(val value: Any)
