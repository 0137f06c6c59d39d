/*
 * Names an analytics event that carries no properties; its companion holds static helpers for a
 * chained hash table. Bucket slots store 1-based entry indices, with 0 meaning empty. Each entries
 * int packs the hash bits above mask with the 1-based index of the next entry in its chain. remove
 * walks a chain and relinks it through tableSet or maskCombine.
 */
package unnamed

internal class ReclaimAccountSucceededEvent : ConfigSection {
    override val name: String
        get() = "reclaim-account-succeeded"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()

    companion object {
        /**
         * Allocates a hash table of the given power-of-two size, using the smallest element type that fits.
         */
        @JvmStatic
        fun createTable(buckets: Int): Any {
            // Accepts only single-bit values from 2 to 2^30: e.g. 96 has highest one bit 64 and is
            // rejected, while 0 and negatives fail the first test.
            if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
                throw IllegalArgumentException(
                    "must be power of 2 between 2^1 and 2^30: $buckets"
                )
            }
            // Slots are read back unsigned, so a byte table holds 0 to 255 and a short table 0 to
            // 65535; e.g. 1024 buckets gives a ShortArray.
            if (buckets <= 256) {
                return ByteArray(buckets)
            }
            if (buckets <= 65536) {
                return ShortArray(buckets)
            }
            return IntArray(buckets)
        }

        /** Takes the bits outside [mask] from [prefix] and the bits inside it from [suffix]. */
        @JvmStatic
        fun maskCombine(prefix: Int, suffix: Int, mask: Int): Int {
            // E.g. prefix 0xABCD, suffix 0x0012 and mask 0x00FF give 0xAB00 or 0x12 = 0xAB12.
            return prefix and mask.inv() or (suffix and mask)
        }

        /**
         * Unlinks the entry matching [key] (and [value], when [values] is given) from its bucket chain.
         * Returns the removed entry index, or -1 if nothing matched.
         */
        @JvmStatic
        fun remove(
            key: Any?,
            value: Any?,
            mask: Int,
            table: Any,
            entries: IntArray,
            keys: Array<Any?>,
            values: Array<Any?>?,
        ): Int {
            val hash = HashMixing.smear(key)
            val tableIndex = hash and mask
            var next = tableGet(tableIndex, table)
            if (next != 0) {
                val hashPrefixMask = mask.inv()
                val hashPrefix = hash and hashPrefixMask
                var lastEntryIndex = -1
                while (true) {
                    // Links are stored as index plus one, so this turns the link into a 0-based
                    // entries index.
                    next--
                    val entry = entries[next]
                    // With values null only the key must match; otherwise the value must match
                    // too.
                    if ((entry and hashPrefixMask) == hashPrefix && ObjectEquality.areEqual(key, keys[next]) &&
                        (values == null || ObjectEquality.areEqual(value, values[next]))
                    ) {
                        val newNext = entry and mask
                        // Removing a chain head writes its successor link into the bucket, 0 when
                        // it was the last entry. A later entry is bypassed by rewriting only the
                        // link bits of its predecessor. Either way the 0-based index is returned.
                        if (lastEntryIndex == -1) {
                            tableSet(tableIndex, newNext, table)
                            return next
                        }
                        entries[lastEntryIndex] = maskCombine(entries[lastEntryIndex], newNext, mask)
                        return next
                    }
                    val following = entry and mask
                    if (following == 0) {
                        return -1
                    }
                    lastEntryIndex = next
                    next = following
                }
            }
            return -1
        }

        @JvmStatic
        fun tableGet(index: Int, table: Any): Int {
            if (table is ByteArray) {
                return table[index].toInt() and 0xff
            }
            if (table is ShortArray) {
                return table[index].toInt() and 0xffff
            }
            return (table as IntArray)[index]
        }

        @JvmStatic
        fun tableSet(index: Int, value: Int, table: Any) {
            if (table is ByteArray) {
                // toByte and toShort keep only the low bits, so a value above the table's range
                // would wrap.
                table[index] = value.toByte()
                return
            }
            if (table is ShortArray) {
                table[index] = value.toShort()
                return
            }
            (table as IntArray)[index] = value
        }
    }
}
