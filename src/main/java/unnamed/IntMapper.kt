/*
 * Maps ints forward and back; IDENTITY returns its input unchanged both ways.
 */
package unnamed

interface IntMapper {
    fun forward(i: Int): Int
    fun inverse(i: Int): Int

    companion object {
        val IDENTITY = object : IntMapper {
            override fun forward(i: Int) = i
            override fun inverse(i: Int) = i
        }
    }
}
