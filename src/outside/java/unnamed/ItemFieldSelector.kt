/*
 * Function object that returns a destination's entry content as Any?.
 */
package unnamed

class ItemFieldSelector : (ComposeNavigatorDestination) -> Any? {
    override fun invoke(destination: ComposeNavigatorDestination): Any? {
        return destination.entry.content
    }
}
