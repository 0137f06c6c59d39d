/*
 * Holds retained values in a ScopeSetMap. disposeAll scans the map's table and calls dismiss on
 * every Dismissible2 it holds, whether stored directly or inside a MutableValueList, and then
 * empties the map.
 */
package unnamed

import androidx.collection.ObjectList

class RetainedObjectsHolder : Logger3 {
    var isRetainCleared: Boolean = false
    var isDisposed: Boolean = false
    var isRetained: Boolean = true
    val retainedValues: ScopeSetMap<Any, Any> = ScopeSetMap(null)

    fun disposeAll() {
        val map = retainedValues
        val values = map.values
        val metadata = map.metadata
        // lastIndex is the last metadata word scanned. With fewer than two words nothing is
        // visited and only clear() runs.
        val lastIndex = metadata.size - 2
        // Visits every occupied slot of the map's table; a slot holds either a single value or a list of values.
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // The mask has the high bit of each of the eight bytes set. A word is skipped only
                // when every byte passes the test, which holds for a byte with its high bit set
                // and its lowest bit clear.
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // This gives 8 for every word before lastIndex and 7 for lastIndex itself. At
                    // lastIndex, i - lastIndex = 0, its inv() is -1, and shifting down the top bit
                    // gives 1.
                    val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until slotCount) {
                        // Only a byte below 128 is read as holding a value, at index word * 8 +
                        // byte; for example, word 2, byte 3 gives index 19.
                        if ((slot and 0xffL) < 128L) {
                            val value = values[(i shl 3) + j]
                            if (value is MutableValueList<*>) {
                                val list: ObjectList<*> = value
                                val content = list.a
                                val size = list.b
                                for (k in 0 until size) {
                                    val element = content[k]
                                    if (element is Dismissible2) {
                                        element.dismiss()
                                    }
                                }
                            } else if (value is Dismissible2) {
                                value.dismiss()
                            }
                        }
                        slot = slot shr 8
                    }
                    if (slotCount != 8) {
                        break
                    }
                }
                if (i == lastIndex) {
                    break
                }
                i++
            }
        }
        // clear() runs only after all dismiss calls, so no entry is removed before it has been
        // dismissed.
        map.clear()
    }
}
