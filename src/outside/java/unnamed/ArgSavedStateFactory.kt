/*
 * IndexedItem subclass that adds nothing; owner and mapIndex go straight to the parent
 * constructor.
 */
package unnamed

class ArgSavedStateFactory(
    owner: PainterOperations,
    mapIndex: Int,
) : IndexedItem(owner, mapIndex) {

}
