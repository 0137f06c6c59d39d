/*
 * Two fixed float sizes, 56 and 80, exposed as static fields.
 */
package unnamed

object ComponentSizes {
    @JvmField
    val SMALL_SIZE: Float = 56.0f

    @JvmField
    val LARGE_SIZE: Float = 80.0f
}
