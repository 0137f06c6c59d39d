/*
 * Walks Compose slot data through the androidx.compose.runtime types m and o. findProviderIndex
 * scans an index range, descending into nested ranges, for the first group whose provider is tied
 * to the given composition. collectGroupValues and collectParentKeys start at one group and climb
 * its parent chain, inserting each level's source data, key and anchor into a path holder whose
 * children they return.
 */
package unnamed

import androidx.compose.runtime.m
import androidx.compose.runtime.o

fun findProviderIndex(writer: m, composition: BaseComposeSession, start: Int, end: Int): Int? {
    val slots = writer.b
    var i = start
    while (i < end) {
        val step = 5
        // The value at i * 5 + 3 of writer.b, added to i, gives both the next index to scan and
        // the end of the nested range searched from i + 1.
        val nextParent = i + slots[i * step + 3]
        if (writer.j(i) && writer.i(i) == 206 && writer.p(i, slots) == androidx.compose.runtime.c.e) {
            val provider = (writer.h(i, 0) as? IndexedItem)?.item as? androidx.compose.runtime.b.a
            if (provider != null && provider.a == composition) {
                return i
            }
        }
        if (writer.d(i)) {
            val found = findProviderIndex(writer, composition, i + 1, nextParent)
            // A match inside the nested range ends the whole search, and null means nothing in
            // [start, end) matched.
            if (found != null) {
                return found
            }
        }
        i = nextParent
    }
    return null
}

// Collect group values along the parent chain
fun o.collectGroupValues(
    stopAnchor: Int?,
    nodeStart: Int,
    sourceInfo: Int?
): List<Any?> {
    return when {
        w || p() == 0 -> emptyList()
        else -> {
            val path = DefaultContainer()
            val startIndex = sourceInfo ?: when {
                v >= 0 -> v
                else -> G(nodeStart, b)
            }
            var currentAnchor: Any? = stopAnchor ?: run {
                val groupOffset = i - P(r(nodeStart), b)
                val contextOffset = s?.b(nodeStart)?.b ?: 0
                groupOffset + contextOffset
            }
            var currentStart = startIndex
            var currentIndex = nodeStart
            var currentSourceInfo = when {
                // When r(nodeStart) * 5 is not below b.size, the walk starts at startIndex instead
                // of nodeStart.
                r(nodeStart) * 5 < b.size -> s(currentIndex)
                else -> {
                    currentStart = if (startIndex >= 0) G(startIndex, b) else startIndex
                    currentIndex = startIndex
                    s(currentIndex)
                }
            }
            // Each pass records one level and then moves to currentStart, which is refreshed with
            // G. A negative currentStart ends the loop after the current level.
            while (currentIndex >= 0) {
                val dataKeyId = r(currentIndex)
                val dataKey =
                    if ((b[dataKeyId * 5 + 1] and (1 shl 29)) != 0) t(currentIndex) else androidx.compose.runtime.Composer.Empty
                val dataByIndex = Q(currentIndex)
                path.insertSource(currentSourceInfo, dataKey, dataByIndex, currentAnchor)
                // Every level after the first is recorded with the anchor taken from the level
                // before it, while the first level gets stopAnchor or the computed offset.
                currentAnchor = b(currentIndex)
                when {
                    currentStart >= 0 -> {
                        currentIndex = currentStart
                        currentSourceInfo = s(currentStart)
                        currentStart = G(currentIndex, b)
                    }

                    else -> {
                        currentIndex = currentStart
                    }
                }
            }
            path.children
        }
    }
}

// Collect keys along the parent chain of a group
fun collectParentKeys(writer: m, currentSlot: Int, initialAnchor: Int?): ArrayList<Any?> {

    var anchor: Any? = initialAnchor
    val path = ComposeSlotHolder(writer)

    var parent = writer.q(currentSlot)

    var slotAnchor = writer.a(currentSlot)
    var slot = currentSlot
    while (slot >= 0) {
        val key = if (writer.k(slot)) writer.p(slot, writer.b) else androidx.compose.runtime.Composer.Empty
        val dataKey = writer.i(slot)
        val currentSourceInformation = writer.a.t(slot)

        path.insertSource(dataKey, key, currentSourceInformation, anchor)

        // parent is read one step ahead and only while it is non-negative, so the loop ends after
        // recording the level whose parent is negative.
        anchor = slotAnchor
        slot = parent
        if (parent >= 0) {
            slotAnchor = writer.a(parent)
            parent = writer.q(parent)
        }
    }

    return path.children
}
