/*
 * Holder pairing a fixed owner with a mutable index and payload.
 */
package unnamed

class SlotRecord(
    owner: androidx.compose.runtime.i,
    index: Int,
    payload: Any?
) {
    val owner: androidx.compose.runtime.i = owner
    var index = index
    var payload: Any? = payload
}
