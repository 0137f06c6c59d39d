/*
 * Wraps a list-to-list lambda as a function object; invoking it delegates to mapper.
 */
package unnamed

class ListMapper(val mapper: (List<Any?>) -> List<Any?>) : (List<Any?>) -> List<Any?> {
    override operator fun invoke(list: List<Any?>): List<Any?> {
        return mapper(list)
    }
}
