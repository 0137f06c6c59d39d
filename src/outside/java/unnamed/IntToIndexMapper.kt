/*
 * Function object that wraps its argument, which must be an Int, in ItemIndex.
 */
package unnamed

class IntToIndexMapper : (Any?) -> Any {
    override operator fun invoke(p1: Any?): Any {
        return ItemIndex(p1 as Int)
    }
}
