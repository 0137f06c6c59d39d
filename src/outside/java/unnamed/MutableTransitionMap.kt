/*
 * Implements an open-addressing map from Int keys to values, with one metadata byte per slot
 * packed eight to a Long. A byte below 128 is a full slot holding seven hash bits, 128 is empty,
 * 254 is deleted, and 255 marks index mask. Lookups scan eight bytes at a time. insertEntry writes
 * into the slot that findOrInsertSlot returns, and findValue removes entries through removeSlot.
 * When growthLeft runs out, an insert either rehashes in place to clear deleted slots or grows the
 * arrays.
 */
package unnamed

import kotlin.PublishedApi
import kotlin.math.max

private val ONES = 72340172838076673L
private val HIGH_BITS = 0x8080808080808080uL.toLong()
private val FE_MASK = 0xfefefefefefefefeu.toLong()
private val FF_TOP = 0xff00000000000000u.toLong()
private val SIGN_BIT = 0x8000000000000000u.toLong()

@Suppress("UNCHECKED_CAST")
public class MutableTransitionMap<V>(
    capacity: Int = 6
) : IntObjectMap<V>() {

    // Counts inserts into empty (128) slots still allowed before a rehash or growth; taking a 254
    // slot does not spend it.
    @JvmField
    var growthLeft: Int = 0

    init {
        metadata = BIT_MASKS
        keys = EmptyIntArray
        values = EmptyArray
        if (!(capacity >= 0)) {
            throwIllegalArgumentException("Capacity must be a positive value.")
        }
        allocateCapacity(growCapacity(capacity))
    }

    fun clearAll() {
        size = 0
        // Only an allocated table is refilled: every byte becomes 128, then the byte at index mask
        // is set back to 255.
        if (metadata !== BIT_MASKS) {
            metadata.fill(0x8080808080808080uL.toLong())
            val idx = mask shr 3
            val byteShift = (mask and 7) shl 3
            val clearMask = 255L shl byteShift
            metadata[idx] = (metadata[idx] and clearMask.inv()) or clearMask
        }
        // Keys are left in place because empty bytes make them unreachable; only values are
        // cleared, to drop references.
        values.fill(null, 0, mask)
        growthLeft = shrinkCapacity(mask) - size
    }

    fun findOrInsertSlot(key: Int): Int {
        // Compute the lookup for the given key (multiply and xor-shift mixed hash)
        val h = key.hashCode() * -862048943
        // Int.hashCode is the key itself. The low 7 bits become the stored byte and the rest pick
        // the start slot; for example, keyHash 300 gives hashBits 44 and finalHash 2.
        val keyHash = h xor (h shl 16)
        val finalHash = keyHash ushr 7
        val hashBits = keyHash and 127
        val m = mask

        var index = finalHash and m
        var step = 0

        while (true) {
            val group = metadata
            val metaIndex = index shr 3
            val bitOffset = (index and 7) shl 3
            // Reads the eight bytes starting at slot index across two Longs; for index 13, it
            // takes bytes 5 to 7 of word 1 and bytes 0 to 4 of word 2. When bitOffset is 0, the
            // mask term drops the next word, because a Long shl 64 does not shift.
            val m1 = ((group[metaIndex + 1] shl (64 - bitOffset)) and ((-bitOffset).toLong() shr 63)) or
                (group[metaIndex] ushr bitOffset)
            val repeated = hashBits * ONES
            val matches = m1 xor repeated
            // Each set high bit marks a byte that may equal hashBits. Every candidate is confirmed
            // by comparing keys, and x and (x - 1) drops the lowest one.
            var lookupResult = matches.inv() and (matches - ONES) and HIGH_BITS
            while (lookupResult != 0L) {
                val bitIndex = lookupResult.countTrailingZeroBits()
                val byteOffset = bitIndex shr 3
                val slotIndex = (index + byteOffset) and m
                if (keys[slotIndex] == key) return slotIndex
                lookupResult = lookupResult and (lookupResult - 1)
            }
            // An empty slot in this group ends the probe sequence
            if (m1 and (m1.inv() shl 6) and HIGH_BITS != 0L) break
            step += 8
            index = (index + step) and m
        }

        // It was not already in the table. Check whether there's an empty slot
        // to be used for this insertion.

        var slot = findEmptySlot(finalHash)
        if (growthLeft == 0) {
            val currentMetadata = metadata[slot shr 3] shr ((slot and 7) shl 3)
            val isDeleted = (currentMetadata and 255L) == 254L
            if (!isDeleted) {
                val m2 = mask
                val sizeTimes32 = size.toULong() * 32UL
                val maskTimes25 = m2.toULong() * 25UL
                // The ULong products cannot overflow. With mask 63, the table rehashes in place
                // while size is at most 49 (49 * 32 = 1568 <= 1575); with a larger size, or with
                // mask 8 or less, it grows.
                if (m2 > 8 && sizeTimes32 <= maskTimes25) {
                    // There are enough deleted slots, rehash in place to
                    // remove all of them at once
                    val currentMeta = metadata
                    val currentMask = mask
                    val currentKeys = keys
                    val currentValues = values
                    val len = (currentMask + 7) shr 3
                    for (i in 0 until len) {
                        val s = currentMeta[i] and HIGH_BITS
                        // In each byte, 128, 254 and 255 become 128, and every full byte becomes
                        // 254, which marks each live entry for placement.
                        currentMeta[i] = (s.inv() + (s ushr 7)) and FE_MASK
                    }
                    // Puts 255 back in the top byte of the second-to-last word, then copies word 0
                    // into the last word, which wrapped group reads use.
                    currentMeta[currentMeta.lastIndex - 1] =
                        (currentMeta[currentMeta.lastIndex - 1] and 0xffffffffffffffL) or FF_TOP
                    currentMeta[currentMeta.lastIndex] = currentMeta[0]

                    // Move every slot marked 254 to the group its hash probes first
                    var index2 = 0
                    while (index2 != currentMask) {
                        val metaIndex = index2 shr 3
                        val meta = currentMeta[metaIndex]
                        val byteOffset = (index2 and 7) shl 3
                        val slot2 = (meta shr byteOffset) and 255L
                        val isEmpty2 = slot2 == 128L
                        if (!isEmpty2) {
                            val needsRehash = slot2 == 254L
                            if (needsRehash) {
                                val h2 = currentKeys[index2].hashCode() * -862048943
                                val mixed = h2 xor (h2 shl 16)
                                val newHash = mixed ushr 7

                                val insertionIndex = findEmptySlot(newHash)
                                val probeMask = currentMask

                                // These are the probe distances of the free slot and of the
                                // current slot from the key's home slot. Equal quotients by 8 mean
                                // the same probe group; for example, with mask 15 and home 4, free
                                // 6 and current 9 give 2 and 5, so the entry stays.
                                val a18 = (insertionIndex - (newHash and probeMask)) and probeMask
                                val b18 = (index2 - (newHash and probeMask)) and probeMask

                                if (a18 / 8 == b18 / 8) {
                                    // Already in the right group, only restore its hash byte
                                    val cycle = mixed and 127
                                    val longMask = 255L shl byteOffset
                                    val longValue = cycle.toLong() shl byteOffset
                                    currentMeta[metaIndex] = longValue or (longMask.inv() and currentMeta[metaIndex])
                                    currentMeta[currentMeta.lastIndex] =
                                        (currentMeta[0] and 0xffffffffffffffL) or SIGN_BIT
                                } else {
                                    val newMetaIndex = insertionIndex shr 3
                                    val newMeta = currentMeta[newMetaIndex]
                                    val newByteOffset = (insertionIndex and 7) shl 3
                                    val newLongMask = 255L shl newByteOffset
                                    val targetValue = (newMeta shr newByteOffset) and 255L
                                    val newLongValue = (mixed and 127).toLong() shl newByteOffset
                                    val fullyEmpty = targetValue == 128L

                                    // A 128 target is free, so the entry moves there and its old
                                    // slot becomes 128.
                                    if (fullyEmpty) {
                                        currentMeta[newMetaIndex] =
                                            (newLongMask.inv() and newMeta) or newLongValue
                                        val prevLongMask = 255L shl byteOffset
                                        currentMeta[metaIndex] =
                                            (currentMeta[metaIndex] and prevLongMask.inv()) or (128L shl byteOffset)
                                        currentKeys[insertionIndex] = currentKeys[index2]
                                        currentKeys[index2] = 0
                                        currentValues[insertionIndex] = currentValues[index2]
                                        currentValues[index2] = null
                                    } else {
                                        // A 254 target holds another unplaced entry. The two
                                        // entries swap, and index2-- makes the loop handle the
                                        // swapped-in entry next, since its byte is still 254.
                                        currentMeta[newMetaIndex] =
                                            newLongValue or (newLongMask.inv() and newMeta)
                                        currentKeys[insertionIndex] = currentKeys[index2].also { currentKeys[index2] = currentKeys[insertionIndex] }
                                        currentValues[insertionIndex] = currentValues[index2].also { currentValues[index2] = currentValues[insertionIndex] }
                                        index2--
                                    }
                                    currentMeta[currentMeta.lastIndex] =
                                        (currentMeta[0] and 0xffffffffffffffL) or SIGN_BIT
                                }
                            }
                        }
                        index2++
                    }
                    // Recomputing from size returns the budget that deleted slots held, which
                    // removal never restores.
                    growthLeft = shrinkCapacity(mask) - size
                } else {
                    // Grow the capacity of the map
                    val newCapacity = nextProbeIndex(mask)
                    val meta = metadata
                    val keys2 = keys
                    val values2 = values
                    val oldCapacity = mask
                    // allocateCapacity already subtracts the current size, so reinserting old
                    // entries does not decrement growthLeft.
                    allocateCapacity(newCapacity)
                    val newMeta = metadata
                    val newKey = keys
                    val newValues = values
                    val newMask = mask

                    for (i in 0 until oldCapacity) {
                        // Only bytes below 128 are reinserted, so deleted entries are dropped.
                        val s = (meta[i shr 3] shr ((i and 7) shl 3)) and 255L < 128L
                        if (s) {
                            val k = keys2[i]
                            val h2 = k.hashCode() * -862048943
                            val mixed = h2 xor (h2 shl 16)
                            val meta2 = mixed ushr 7
                            val newI = findEmptySlot(meta2)
                            val newMetaIndex = newI shr 3
                            val byteOffset = (newI and 7) shl 3
                            val h22 = newMeta[newMetaIndex] and ((255L shl byteOffset).inv())
                            val cycle = h22 or ((mixed and 127).toLong() shl byteOffset)

                            newMeta[newMetaIndex] = cycle
                            newMeta[(((newI - 7) and newMask) + (newMask and 7)) shr 3] = cycle
                            newKey[newI] = k
                            newValues[newI] = values2[i]
                        }
                    }
                }
                slot = findEmptySlot(finalHash)
            }
        }

        // Insert new entry
        size += 1

        val growth = growthLeft
        val metadataArray = metadata
        val newIdx = slot shr 3
        val word = metadataArray[newIdx]
        val newSlot = (slot and 7) shl 3
        // growthLeft drops only when the chosen byte was 128; reusing a 254 slot costs nothing.
        growthLeft = growth - (if ((word shr newSlot) and 255L != 128L) 0 else 1)

        val capacity = mask
        // Stores hashBits (0 to 127), whose clear high bit marks the slot full.
        val newWord = (word and (255L shl newSlot).inv()) or (hashBits.toLong() shl newSlot)
        metadataArray[newIdx] = newWord
        // Copies the word to its mirror index so wrapped reads stay current: with mask 15, slot 3
        // maps to word 2, while slot 10 maps to word 1, its own word.
        metadataArray[(((slot - 7) and capacity) + (capacity and 7)) shr 3] = newWord

        return slot
    }

    // Returns the first slot along the lookup probe sequence whose byte is 128 or 254. The loop
    // has no other exit, so such a slot must exist.
    fun findEmptySlot(
        finalHash: Int
    ): Int {
        val capacity = mask
        var index = finalHash and capacity
        var step = 0

        while (true) {
            val metadataArray = metadata
            val groupIndex = index shr 3
            val bitOffset = (index and 7) shl 3
            val group = ((metadataArray[groupIndex + 1] shl (64 - bitOffset)) and ((-bitOffset).toLong() shr 63)) or
                (metadataArray[groupIndex] ushr bitOffset)

            // A byte matches when its high bit is set and bit 0 is clear, so 128 and 254 match
            // while 255 and full bytes do not. Bit 23 gives byte offset 2.
            val empties = group and (group.inv() shl 7) and HIGH_BITS

            if (empties != 0L) {
                return (index + (empties.countTrailingZeroBits() shr 3)) and capacity
            }

            step += 8
            index = (index + step) and capacity
        }
    }

    fun allocateCapacity(capacity: Int) {
        mask = if (capacity > 0) {
            // Any allocated table holds at least one group of 7 slots
            max(7, bitMaskFor(capacity))
        } else {
            0
        }

        metadata = if (mask == 0) {
            BIT_MASKS
        } else {
            // Rounds mask + 8 up to whole words, so mask 7 gives 2 words and mask 15 gives 3,
            // leaving room for the marker and the mirrored group.
            val metadataSize = ((mask + 15) and 7.inv()) shr 3
            LongArray(metadataSize).apply {
                fill(0x8080808080808080u.toLong())
            }
        }

        val idx = mask shr 3
        val byteShift = (mask and 7) shl 3
        val clearMask = 255L shl byteShift
        metadata[idx] = (metadata[idx] and clearMask.inv()) or clearMask

        // Track how many values we can fill until we need to grow again
        growthLeft = shrinkCapacity(mask) - size

        // Keys and values hold indices 0 to mask - 1; slot mask carries only the 255 byte, which
        // no probe returns.
        keys = IntArray(mask)
        values = arrayOfNulls<Any?>(mask)
    }

    /**
     * Removes the entry for [key] and returns its value, or null if there is none.
     */
    fun findValue(
        key: Int
    ): V? {
        val h = key.hashCode() * -862048943
        val keyHash = h xor (h shl 16)
        val hash2 = keyHash and 127
        val metaHash = keyHash ushr 7
        val m = mask

        var index = metaHash and m
        var step = 0

        while (true) {
            val metadataArray = metadata
            val groupIndex = index shr 3
            val bitOffset = (index and 7) shl 3
            val m1 = ((metadataArray[groupIndex + 1] shl (64 - bitOffset)) and ((-bitOffset).toLong() shr 63)) or
                (metadataArray[groupIndex] ushr bitOffset)
            val matches = (hash2 * ONES) xor m1
            var result = matches.inv() and (matches - ONES) and HIGH_BITS
            while (result != 0L) {
                val k = ((result.countTrailingZeroBits() shr 3) + index) and m
                if (keys[k] == key) {
                    return removeSlot(k)
                }
                result = result and (result - 1)
            }
            val empties = m1.inv()
            val emptiesShifted = empties shl 6
            val allEmpties = m1 and emptiesShifted
            val emptyFiltered = allEmpties and HIGH_BITS
            // Only a 128 byte ends the search, so keys placed beyond the 254 slots left by
            // removals are still found.
            if (emptyFiltered != 0L) break

            step += 8
            index = (index + step) and m
        }
        return null
    }

    @PublishedApi
    internal fun removeSlot(
        slot: Int
    ): V? {
        // size drops unconditionally, so slot must hold a live entry.
        size -= 1

        val metadataArray = metadata
        val m = mask
        val t5 = slot shr 3
        // The slot is marked 254 rather than 128 so that probes continue past it; growthLeft is
        // not restored here.
        val t3 = (slot and 7) shl 3

        // Mark the slot as deleted
        metadataArray[t5] =
            (metadataArray[t5] and (255L shl t3).inv()) or (254L shl t3)

        metadataArray[(((slot - 7) and m) + (m and 7)) shr 3] =
            metadataArray[t5]

        val prevValue = values[slot]
        values[slot] = null

        return prevValue as V?
    }

    fun insertEntry(key: Int, element: V) {
        // For an existing key, the old value is overwritten; otherwise size already counts the new
        // slot.
        val index = findOrInsertSlot(key)
        keys[index] = key
        values[index] = element
    }
}
