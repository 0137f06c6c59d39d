/*
 * Keeps one control byte per slot in a, the elements in b and the order links in c, and probes the
 * control bytes eight at a time. A call to findSlot for an absent element already claims a slot
 * and increments g, so insert must then store the element and link the slot. Removal writes a
 * deleted byte instead of an empty one. When growthLeft runs out, findSlot either rehashes in
 * place to reclaim deleted bytes or moves everything into a larger table from allocate. After
 * either move, every order link and both chain ends are translated to the new slot numbers.
 */
package unnamed

import androidx.collection.OrderedScatterSet

/**
 * Mutable insertion-ordered hash set using the open-addressing storage of [OrderedScatterSet].
 * Each entry of the order array links a slot to its neighbours: bits 31..61 hold the slot
 * before it, bits 0..30 the slot after it, counting from the head.
 */
class InsertionOrderedSet<E>(initialCapacity: Int) : OrderedScatterSet<E>() {

    /**
     * Counts the empty slots that can still be taken before findSlot must make room. It is set to
     * Scatter.shrinkCapacity(f) minus g on allocation, reset and rehash, and it drops only when an
     * empty byte is taken.
     */
    var growthLeft = 0

    /**
     * Int.MAX_VALUE in d and e is the value the chain code tests as "no slot", so a new set has
     * neither head nor tail.
     */
    init {
        a = Scatter.EmptyGroup
        b = ObjectArrays.EMPTY
        c = LongArrays.EMPTY
        d = Int.MAX_VALUE
        e = Int.MAX_VALUE

        if (initialCapacity < 0) {
            ArgumentErrors.throwIllegalArgument("Capacity must be a positive value.")
            throw NullPointerException()
        }

        allocate(Scatter.unloadedCapacity(initialCapacity))
    }

    /**
     * Links element in as the new head and returns true only for a new element. A new element is
     * detected by g having grown during findSlot, so findSlot must run before anything else here.
     */
    fun insert(element: E): Boolean {
        val previousSize = g
        val index = findSlot(element)

        // This is written before the size check, so an element already present is replaced by the
        // equal argument and keeps its place in the order.
        b[index] = element
        if (g == previousSize) {
            return false
        }

        // The new element becomes the head of the order chain
        val orderList = c
        val head = d
        // The previous field is all ones, which reads as Int.MAX_VALUE (no predecessor), and the
        // next field is the old head. In an empty chain that head is Int.MAX_VALUE too, so both
        // neighbours read as none.
        orderList[index] = (head.toLong() and 0x7fffffffL) or 0x3fffffff80000000L
        if (head != Int.MAX_VALUE) {
            // Only the old head's previous field is rewritten. The mask keeps its next field and
            // the top two bits.
            orderList[head] = ((index.toLong() and 0x7fffffffL) shl 31) or
                (orderList[head] and 0xc00000007fffffffuL.toLong())
        }
        d = index
        if (e == Int.MAX_VALUE) {
            e = index
        }

        return g != previousSize
    }

    /**
     * Empties the set while keeping capacity f. The metadata words are refilled with the pattern
     * allocate writes, the byte at index f is set back to 255, elements are cleared and every link
     * word gets the unlinked value.
     */
    fun reset() {
        g = 0

        val metadata = a
        if (metadata !== Scatter.EmptyGroup) {
            metadata.fill(-9187201950435737472L)
            val current = a
            val capacity = f
            val sentinelGroup = capacity shr 3
            // The sentinel is the byte at index f. For example, with f = 15 it is the top byte of
            // word 1, at shift 56.
            val sentinelMask = 255L shl ((capacity and 7) shl 3)
            current[sentinelGroup] = (current[sentinelGroup] and sentinelMask.inv()) or sentinelMask
        }

        b.fill(null, 0, f)
        // This value makes both neighbour fields read as Int.MAX_VALUE, the same unlinked value
        // allocate and removeElementAt write.
        c.fill(4611686018427387903L)

        d = Int.MAX_VALUE
        e = Int.MAX_VALUE

        growthLeft = Scatter.shrinkCapacity(f) - g
    }

    /**
     * Returns the slot holding [element], or claims a free slot for it (growing or compacting
     * the table when needed) and returns that one.
     */
    fun findSlot(element: E): Int {
        // The multiply and xor spread the hash. hash1, the upper 25 bits, chooses the start index.
        // hash2, the low 7 bits, is stored in the control byte, so every byte written for an
        // element is below 128.
        val hash = (element?.hashCode() ?: 0) * -862048943
        val spreadHash = hash xor (hash shl 16)
        val hash1 = spreadHash ushr 7
        val hash2 = spreadHash and 0x7f
        val capacity = f

        var index = hash1 and capacity
        var probeOffset = 0
        while (true) {
            val metadata = a
            val groupIndex = index shr 3
            val bitOffset = (index and 7) shl 3
            val low = metadata[groupIndex] ushr bitOffset
            val high = metadata[groupIndex + 1] shl (64 - bitOffset)
            // Eight control bytes starting at index
            val group = (high and ((-bitOffset.toLong()) shr 63)) or low
            val hash2Long = hash2.toLong()
            // The multiply copies hash2 into all eight bytes, so a byte of diff is zero exactly
            // where the control byte equals hash2.
            val diff = group xor (hash2Long * 72340172838076673L)
            // This sets bit 7 of each zero byte of diff. A borrow can also flag a byte just above
            // a real match, so every candidate is confirmed by equality below.
            var matches = (diff - 72340172838076673L) and diff.inv() and 0x8080808080808080uL.toLong()
            while (matches != 0L) {
                // Trailing zeros divided by 8 give the byte's position in the group, which is
                // added to index and wrapped by f.
                val slot = ((matches.countTrailingZeroBits() shr 3) + index) and capacity
                if (b[slot] == element) {
                    return slot
                }
                matches = matches and (matches - 1L)
            }

            // The probe ends only at a group holding an empty byte. The byte 128 has bit 7 set and
            // bit 1 clear, while 254 and 255 have bit 1 set and full bytes have bit 7 clear, so
            // deleted slots never stop the search.
            if ((group and (group.inv() shl 6) and 0x8080808080808080uL.toLong()) != 0L) {
                var inserted = findEmptySlot(hash1)

                // Room has to be made only when growthLeft is zero and the chosen byte is not a
                // deleted 254, since a deleted byte can be reused.
                if (growthLeft == 0 && ((a[inserted shr 3] shr ((inserted and 7) shl 3)) and 0xffL) != 254L) {
                    // In-place rehash needs a table larger than 8 and requires
                    // UnsignedMath.multiply(g, 32) not to exceed UnsignedMath.multiply(f, 25) as
                    // unsigned values. Otherwise the table grows.
                    if (f > 8 &&
                        java.lang.Long.compareUnsigned(UnsignedMath.multiply(g, 32L), UnsignedMath.multiply(f, 25L)) <= 0
                    ) {
                        // Rehash in place, reclaiming deleted slots
                        val table = a
                        if (table != null) {
                            val cap = f
                            val elements = b
                            val order = c
                            // High half: old slot that moved here, low half: new slot of this old slot
                            val indexMapping = LongArray(cap)
                            indexMapping.fill(9223372034707292159L, 0, cap)

                            val groupCount = (cap + 7) shr 3
                            for (i in 0 until groupCount) {
                                val full = table[i] and 0x8080808080808080uL.toLong()
                                // Working byte by byte with no carries, a byte with bit 7 set
                                // becomes 0x7F + 1 = 0x80, and a full byte becomes 0xFF masked to
                                // 0xFE. So every stored element is now marked 254, still to be
                                // placed, and every other byte is empty.
                                table[i] = (full.inv() + (full ushr 7)) and 0xfefefefefefefefeuL.toLong()
                            }
                            val lastIndex = table.lastIndex
                            val beforeLast = lastIndex - 1
                            // The transform also turned the byte at index f into 128, so it is set
                            // back to 255 here (with f = 15, the top byte of word 1). The last
                            // word is then refreshed as a copy of word 0.
                            table[beforeLast] = (table[beforeLast] and 0x00ffffffffffffffL) or
                                0xff00000000000000uL.toLong()
                            table[lastIndex] = table[0]

                            var slot = 0
                            while (slot != cap) {
                                val slotGroup = slot shr 3
                                val slotWord = table[slotGroup]
                                val slotShift = (slot and 7) shl 3
                                val control = (slotWord shr slotShift) and 0xffL
                                // Only bytes still at 254 are handled. Empty bytes and bytes
                                // already rewritten to a hash are passed over.
                                if (control == 128L || control != 254L) {
                                    slot++
                                    continue
                                }

                                val moved = elements[slot]
                                val movedHash = (moved?.hashCode() ?: 0) * -862048943
                                val movedSpread = movedHash xor (movedHash shl 16)
                                val movedHash1 = movedSpread ushr 7
                                val target = findEmptySlot(movedHash1)
                                val probeStart = movedHash1 and cap
                                // If the current slot lies in the same probe group, counted from
                                // probeStart, as the slot findEmptySlot offers, a lookup would
                                // reach it there anyway. In that case only its byte is rewritten.
                                if (((target - probeStart) and cap) / 8 == ((slot - probeStart) and cap) / 8) {
                                    // Already in the right group: keep it in place
                                    table[slotGroup] = ((movedSpread and 0x7f).toLong() shl slotShift) or
                                        (table[slotGroup] and (255L shl slotShift).inv())
                                    if (indexMapping[slot] == 9223372034707292159L) {
                                        val slotLong = slot.toLong()
                                        indexMapping[slot] = slotLong or (slotLong shl 32)
                                    }
                                    table[table.size - 1] = table[0]
                                    slot++
                                    continue
                                }

                                val targetGroup = target shr 3
                                val targetWord = table[targetGroup]
                                val targetShift = (target and 7) shl 3
                                if (((targetWord shr targetShift) and 0xffL) == 128L) {
                                    // Target is empty: move the element there
                                    table[targetGroup] = ((255L shl targetShift).inv() and targetWord) or
                                        ((movedSpread and 0x7f).toLong() shl targetShift)
                                    table[slotGroup] = (table[slotGroup] and (255L shl slotShift).inv()) or
                                        (128L shl slotShift)
                                    elements[target] = elements[slot]
                                    elements[slot] = null
                                    order[target] = order[slot]
                                    order[slot] = 4611686018427387903L
                                    // origin is the old slot whose element was swapped into this
                                    // slot earlier. When it is set, the new position is recorded
                                    // for that origin rather than for this slot.
                                    val origin = ((indexMapping[slot] shr 32) and 0xffffffffL).toInt()
                                    if (origin != Int.MAX_VALUE) {
                                        indexMapping[origin] = (indexMapping[origin] and 0xffffffffL.inv()) or
                                            target.toLong()
                                        indexMapping[slot] = (indexMapping[slot] and 0xffffffffL) or
                                            0xffffffff00000000uL.toLong()
                                    } else {
                                        indexMapping[slot] = (Int.MAX_VALUE.toLong() shl 32) or target.toLong()
                                    }
                                    indexMapping[target] = (slot.toLong() shl 32) or Int.MAX_VALUE.toLong()
                                } else {
                                    // Target holds another element to rehash: swap and revisit this slot
                                    table[targetGroup] = ((255L shl targetShift).inv() and targetWord) or
                                        ((movedSpread and 0x7f).toLong() shl targetShift)
                                    // The displaced element keeps the byte 254 in this slot, so it
                                    // is still to be placed.
                                    val swappedElement = elements[target]
                                    elements[target] = elements[slot]
                                    elements[slot] = swappedElement
                                    val swappedLinks = order[target]
                                    order[target] = order[slot]
                                    order[slot] = swappedLinks
                                    var origin = ((indexMapping[slot] shr 32) and 0xffffffffL).toInt()
                                    if (origin != Int.MAX_VALUE) {
                                        val kept = indexMapping[origin] and 0xffffffffL.inv()
                                        val targetLong = target.toLong()
                                        indexMapping[origin] = kept or targetLong
                                        indexMapping[slot] = (indexMapping[slot] and 0xffffffffL) or
                                            (targetLong shl 32)
                                    } else {
                                        val targetLong = target.toLong()
                                        indexMapping[slot] = targetLong or (targetLong shl 32)
                                        origin = slot
                                    }
                                    indexMapping[target] = (origin.toLong() shl 32) or slot.toLong()
                                    // This cancels the slot++ below, so the element swapped into
                                    // this slot is handled on the next pass.
                                    slot--
                                }
                                table[table.size - 1] = table[0]
                                slot++
                            }

                            growthLeft = Scatter.shrinkCapacity(f) - g

                            val links = c
                            for (i in 0 until links.size) {
                                val node = links[i]
                                val previous = ((node shr 31) and 0x7fffffffL).toInt()
                                val next = (node and 0x7fffffffL).toInt()
                                // Each neighbour is translated through the low half of
                                // indexMapping, and Int.MAX_VALUE stays as no neighbour. The head
                                // and tail below are translated the same way.
                                links[i] = (((node and 0xc000000000000000uL.toLong()) or
                                    (if (previous == Int.MAX_VALUE) Int.MAX_VALUE
                                    else (indexMapping[previous] and 0xffffffffL).toInt()).toLong()) shl 31) or
                                    (if (next == Int.MAX_VALUE) Int.MAX_VALUE
                                    else (indexMapping[next] and 0xffffffffL).toInt()).toLong()
                            }
                            val head = d
                            if (head != Int.MAX_VALUE) {
                                d = (indexMapping[head] and 0xffffffffL).toInt()
                            }
                            val tail = e
                            if (tail != Int.MAX_VALUE) {
                                e = (indexMapping[tail] and 0xffffffffL).toInt()
                            }
                        }
                    } else {
                        // Grow into a larger table
                        val newCapacity = Scatter.nextProbeIndex(f)
                        // allocate replaces a, b, c and f, so the old arrays and capacity are
                        // saved first.
                        val oldMetadata = a
                        val oldElements = b
                        val oldOrder = c
                        val oldCapacity = f
                        val indexMapping = IntArray(oldCapacity)

                        allocate(newCapacity)

                        val newMetadata = a
                        val newElements = b
                        val newOrder = c
                        val allocatedCapacity = f
                        for (i in 0 until oldCapacity) {
                            // Only bytes below 128 hold elements, so deleted slots are dropped by
                            // growing.
                            if (((oldMetadata[i shr 3] shr ((i and 7) shl 3)) and 0xffL) < 128L) {
                                val moved = oldElements[i]
                                val movedHash = (moved?.hashCode() ?: 0) * -862048943
                                val movedSpread = movedHash xor (movedHash shl 16)
                                // In the fresh table the first empty slot on the probe path is
                                // taken directly, with no equality check.
                                val target = findEmptySlot(movedSpread ushr 7)
                                val targetGroup = target shr 3
                                val targetShift = (target and 7) shl 3
                                newMetadata[targetGroup] = (newMetadata[targetGroup] and (255L shl targetShift).inv()) or
                                    ((movedSpread and 0x7f).toLong() shl targetShift)
                                // Mirrors the word into the copy past the end. For target below 7
                                // this names the last word; with f = 15 and target 2, ((2 - 7) and
                                // 15) + 7 = 18, which is word 2. For target 7 or more the
                                // expression reduces to the target's own word.
                                newMetadata[(((target - 7) and allocatedCapacity) + (allocatedCapacity and 7)) shr 3] =
                                    newMetadata[targetGroup]
                                newElements[target] = moved
                                newOrder[target] = oldOrder[i]
                                indexMapping[i] = target
                            }
                        }

                        // Old slots map to new ones through indexMapping, as in the in-place
                        // branch.
                        val links = c
                        for (i in 0 until links.size) {
                            val node = links[i]
                            val previous = ((node shr 31) and 0x7fffffffL).toInt()
                            val next = (node and 0x7fffffffL).toInt()
                            links[i] = (((node and 0xc000000000000000uL.toLong()) or
                                (if (previous == Int.MAX_VALUE) Int.MAX_VALUE else indexMapping[previous]).toLong()) shl 31) or
                                (if (next == Int.MAX_VALUE) Int.MAX_VALUE else indexMapping[next]).toLong()
                        }
                        val head = d
                        if (head != Int.MAX_VALUE) {
                            d = indexMapping[head]
                        }
                        val tail = e
                        if (tail != Int.MAX_VALUE) {
                            e = indexMapping[tail]
                        }
                    }

                    // The slot found before belonged to the old layout, so it is looked up again.
                    inserted = findEmptySlot(hash1)
                }

                // g counts the element here, although insert stores it only after findSlot
                // returns.
                g++
                val previousGrowth = growthLeft
                val currentMetadata = a
                val insertGroup = inserted shr 3
                val insertWord = currentMetadata[insertGroup]
                val insertShift = (inserted and 7) shl 3
                // Only an empty byte (128) uses up growth. Reusing a deleted byte leaves
                // growthLeft unchanged.
                growthLeft = previousGrowth - (if (((insertWord shr insertShift) and 0xffL) != 128L) 0 else 1)
                val currentCapacity = f
                currentMetadata[insertGroup] = (insertWord and (255L shl insertShift).inv()) or
                    (hash2Long shl insertShift)
                currentMetadata[(((inserted - 7) and currentCapacity) + (currentCapacity and 7)) shr 3] =
                    currentMetadata[insertGroup]

                return inserted
            }

            // The probe advances by 8, 16, 24 and so on. From index 5 with f = 63, the groups
            // start at 13, 29, 53, and then (53 + 32) and 63 = 21.
            probeOffset += 8
            index = (index + probeOffset) and capacity
        }
    }

    /**
     * Follows the same group probe as findSlot and returns the first slot whose byte is empty or
     * deleted, without comparing elements.
     */
    fun findEmptySlot(hash: Int): Int {
        val capacity = f

        var index = hash and capacity
        var probeOffset = 0

        while (true) {
            val metadata = a
            val groupIndex = index shr 3
            val bitOffset = (index and 7) shl 3
            val low = metadata[groupIndex] ushr bitOffset
            val group = ((metadata[groupIndex + 1] shl (64 - bitOffset)) and ((-bitOffset.toLong()) shr 63)) or low
            // Empty or deleted slots in this group
            val available = group and (group.inv() shl 7) and 0x8080808080808080uL.toLong()
            if (available != 0L) {
                return (index + (available.countTrailingZeroBits() shr 3)) and capacity
            }

            probeOffset += 8
            index = (index + probeOffset) and capacity
        }
    }

    /**
     * The metadata holds f + 1 bytes plus eight mirrored bytes, rounded to whole words; f = 15
     * gives (15 + 15) and 7.inv() = 24 bytes, or three words. g is kept, so during growth
     * growthLeft already counts the elements about to be copied in.
     */
    fun allocate(capacity: Int) {
        // A positive request becomes at least 7 through Scatter.bitMaskFor. Zero or a negative
        // value selects the shared empty arrays.
        val correctedCapacity = if (capacity > 0) maxOf(7, Scatter.bitMaskFor(capacity)) else 0
        f = correctedCapacity
        val metadata = if (correctedCapacity == 0) {
            Scatter.EmptyGroup
        } else {
            LongArray(((correctedCapacity + 15) and 7.inv()) shr 3).also {
                it.fill(-9187201950435737472L)
            }
        }
        a = metadata

        // Sentinel
        val sentinelGroup = correctedCapacity shr 3
        val sentinelMask = 255L shl ((correctedCapacity and 7) shl 3)
        metadata[sentinelGroup] = (metadata[sentinelGroup] and sentinelMask.inv()) or sentinelMask
        growthLeft = Scatter.shrinkCapacity(f) - g

        b = if (correctedCapacity == 0) {
            ObjectArrays.EMPTY
        } else {
            arrayOfNulls<Any>(correctedCapacity)
        }

        c = if (correctedCapacity == 0) {
            LongArrays.EMPTY
        } else {
            LongArray(correctedCapacity).also {
                it.fill(4611686018427387903L)
            }
        }
    }

    /**
     * Probes exactly like findSlot but claims nothing. It returns false at the first group with an
     * empty byte, and growthLeft does not change on removal.
     */
    fun remove(element: E): Boolean {
        val hash = (element?.hashCode() ?: 0) * -862048943
        val spreadHash = hash xor (hash shl 16)
        val hash2 = spreadHash and 0x7f
        val capacity = f

        var index = (spreadHash ushr 7) and capacity
        var probeOffset = 0
        while (true) {
            val metadata = a
            val groupIndex = index shr 3
            val bitOffset = (index and 7) shl 3
            val low = metadata[groupIndex] ushr bitOffset
            val group = ((metadata[groupIndex + 1] shl (64 - bitOffset)) and ((-bitOffset.toLong()) shr 63)) or low
            val diff = (hash2.toLong() * 72340172838076673L) xor group
            var matches = diff.inv() and (diff - 72340172838076673L) and 0x8080808080808080uL.toLong()
            while (matches != 0L) {
                val slot = ((matches.countTrailingZeroBits() shr 3) + index) and capacity
                if (b[slot] == element) {
                    removeElementAt(slot)
                    return true
                }
                matches = matches and (matches - 1L)
            }

            if ((group and (group.inv() shl 6) and 0x8080808080808080uL.toLong()) != 0L) {
                return false
            }

            probeOffset += 8
            index = (index + probeOffset) and capacity
        }
    }

    /**
     * The freed byte gets 254 instead of 128 because findSlot and remove stop at 128, and an empty
     * byte here would hide elements stored later on the same probe path. The caller must pass a
     * full slot, since g is decremented without any check.
     */
    @PublishedApi
    internal fun removeElementAt(index: Int) {
        g--

        // Mark the slot as deleted, mirroring the first group after the end of the table
        val metadata = a
        val capacity = f
        val groupIndex = index shr 3
        val bitOffset = (index and 7) shl 3
        metadata[groupIndex] = (metadata[groupIndex] and (255L shl bitOffset).inv()) or (254L shl bitOffset)
        metadata[(((index - 7) and capacity) + (capacity and 7)) shr 3] = metadata[groupIndex]

        b[index] = null

        // Unlink the slot from the order chain
        val orderList = c
        val links = orderList[index]
        val previous = ((links shr 31) and 0x7fffffffL).toInt()
        val next = (links and 0x7fffffffL).toInt()
        // A slot with no predecessor was the head, so its successor becomes d. Likewise, a slot
        // with no successor makes its predecessor the tail e.
        if (previous != Int.MAX_VALUE) {
            orderList[previous] = (orderList[previous] and 0x7fffffffL.inv()) or (next.toLong() and 0x7fffffffL)
        } else {
            d = next
        }
        if (next != Int.MAX_VALUE) {
            orderList[next] = ((previous.toLong() and 0x7fffffffL) shl 31) or
                (orderList[next] and 0xc00000007fffffffuL.toLong())
        } else {
            e = previous
        }
        orderList[index] = 4611686018427387903L
    }

    /** Removes every element that is not in [elements]. */
    fun retainAll(elements: Collection<E>): Boolean {
        val values = b
        val previousSize = g
        val metadata = a
        // The last word is the copy past the end, so only words 0 through size - 2 are scanned.
        val lastGroup = metadata.size - 2
        if (lastGroup >= 0) {
            var groupIndex = 0
            while (true) {
                var word = metadata[groupIndex]
                // Skip groups without full slots
                if (((word.inv() shl 7) and word and 0x8080808080808080uL.toLong()) != 0x8080808080808080uL.toLong()) {
                    // The count is 8 for earlier words and 7 for the last one. (groupIndex -
                    // lastGroup).inv() ushr 31 is 1 only when the two are equal, which keeps the
                    // sentinel at the top of that word out of the scan.
                    val slotCount = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                    for (j in 0 until slotCount) {
                        if ((word and 0xffL) < 128L) {
                            val slot = (groupIndex shl 3) + j
                            // contains runs on the argument once for every full slot. Removing
                            // clears bytes in a, but the loop keeps reading its local copy in
                            // word, so the slots visited do not change.
                            if (!(elements as Iterable<Any?>).contains(values[slot])) {
                                removeElementAt(slot)
                            }
                        }
                        word = word shr 8
                    }
                    if (slotCount != 8) {
                        break
                    }
                }
                if (groupIndex == lastGroup) {
                    break
                }
                groupIndex++
            }
        }
        return previousSize != g
    }
}
