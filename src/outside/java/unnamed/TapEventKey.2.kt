/*
 * Adds, removes and sweeps scopes in a ScopeSetMap whose value per key is either one scope or a
 * MutableEventList of scopes. addScope turns a single value into a list when a second, distinct
 * scope arrives. removeScope and removeScopeFromAll drop the key or value once its list empties or
 * its single scope matches. removeScopeFromAll reads the map's metadata longs directly, eight slot
 * bytes per group.
 */
package unnamed

// The companion object merged into TapEventKey: Compose runtime's ScopeMap add/remove/removeScope
// (androidx.compose.runtime.collection), which the compose runtime serves; no project code calls it.
object TapEventKey2 {

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun ScopeSetMap.addScope(key: Any, scope: Any) {
            val idx = indexOf(key)
            // a negative index is the inverted slot where the key can be inserted
            val absent = idx < 0
            val currentVal = if (absent) null else values[idx]
            // A null current value, from an absent key or a stored null, takes the scope as it is.
            // The same scope already stored, by identity, stays unchanged, so adding it twice
            // keeps one entry.
            val newValue: Any =
                if (currentVal == null) scope
                else when {
                    currentVal is MutableEventList<*> -> {
                        (currentVal as MutableEventList<Any>).add(scope)
                        currentVal
                    }
                    currentVal !== scope -> {
                        val set = MutableEventList<Any>()
                        set.add(currentVal)
                        set.add(scope)
                        set
                    }
                    else -> currentVal
                }
            if (absent) {
                val insertAt = idx.inv()
                keys[insertAt] = key
                values[insertAt] = newValue
                return
            }
            values[idx] = newValue
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun ScopeSetMap.removeScope(key: Any, scope: Any): Boolean {
            val currentVal = get(key) ?: return false
            return when (currentVal) {
                is MutableEventList<*> -> {
                    val list = currentVal as MutableEventList<Any>
                    val removed = list.remove(scope)
                    if (removed && list.isEmpty()) remove(key)
                    removed
                }
                // A single stored value equal to scope, by equals rather than identity, removes
                // the whole key.
                scope -> { remove(key); true }
                else -> false
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun ScopeSetMap.removeScopeFromAll(scope: Any) {
            val groups = metadata
            val lastIndex = groups.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var slot = groups[i]
                    // skip groups made only of empty or deleted slots
                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // slotCount is 8 for every group but the last: when i == lastIndex,
                        // 0.inv() ushr 31 is 1, giving 7, while a negative i - lastIndex inverts
                        // to a non-negative number and gives 8.
                        val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until slotCount) {
                            // A low byte below 0x80 marks an occupied slot, and the shift at the
                            // loop's end brings the next slot's byte down.
                            if ((slot and 0xffL) < 0x80L) {
                                // Group i holds entries 8i to 8i + 7, so j = 2 in group 3 is index
                                // 26.
                                val index = (i shl 3) + j
                                val value = values[index]
                                val emptied = if (value is MutableEventList<*>) {
                                    val list = value as MutableEventList<Any>
                                    list.remove(scope)
                                    list.isEmpty()
                                } else {
                                    value === scope
                                }
                                if (emptied) removeValueAt(index)
                            }
                            slot = slot shr 8
                        }
                        if (slotCount != 8) return
                    }
                    if (i == lastIndex) return
                    i++
                }
            }
        }
    }
