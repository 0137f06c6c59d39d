/*
 * An ItemNode subclass that passes every constructor argument straight through; its shared EMPTY
 * instance has null nullable fields, NoElements, and empty attribute and property lists.
 */
package unnamed

public class EmptyDataState(
    clusterKey: Any?,
    tag: String?,
    role: NodeRole?,
    data: Any?,
    doneElements: ElementState,
    mergedAttributes: List<Any?>,
    properties: List<Any?>) : ItemNode(
        clusterKey,
        tag,
        role,
        data,
        doneElements,
        mergedAttributes,
        properties) {
    public companion object {
        @JvmField
        public val EMPTY: EmptyDataState = EmptyDataState(null, null,
        null, null, NoElements, emptyList(), emptyList())
    }
}
