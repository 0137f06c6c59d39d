/*
 * Groups one composed node's content, parameter, sink, runtime state, location, providers and map,
 * with optional nested records that form a tree; only providers can be reassigned.
 */
package unnamed

class ComposedNodeRecord(
    val content: ComposableContent4<Any>,
    val parameter: Any?,
    val valueSink: ValueSink2,
    val runtimeState: androidx.compose.runtime.n,
    val location: LocationHolder,
    var providers: List<Pair<androidx.compose.runtime.i, Any?>>,
    val persistentMap: PersistentMap,
    nestedRecords: ArrayList<ComposedNodeRecord>?,
) {
    val nestedRecords: List<ComposedNodeRecord>? = nestedRecords
}
