/*
 * Exposes an integer width and height through two getter methods.
 */
package unnamed

interface Dimensions2 {
    fun getWidth(): Int

    fun getHeight(): Int
}
