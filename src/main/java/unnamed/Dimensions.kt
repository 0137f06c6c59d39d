/*
 * An immutable pair of integer width and height, with no units or range checks applied.
 */
package unnamed

class Dimensions(val width: Int, val height: Int)
