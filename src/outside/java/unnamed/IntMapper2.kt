/*
 * Defines a mapping from Int to Int, with Identity returning its input unchanged.
 */
package unnamed

interface IntMapper {
    fun map(value: Int): Int

    object Identity : IntMapper {
        override fun map(value: Int): Int = value
    }

}
