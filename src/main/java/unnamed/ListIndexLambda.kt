/*
 * Reads the item at a numeric index, discards it, and returns null.
 */
package unnamed

class ListIndexLambda(
    val items: List<Any?>,
) : Function1<Any?, Any?> {

    override fun invoke(index: Any?): Any? {
        items[(index as Number).toInt()]
        return null
    }
}
