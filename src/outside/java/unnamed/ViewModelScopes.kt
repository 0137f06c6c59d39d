/*
 * Holds two unrelated helpers. getViewModelScope lazily creates one coroutine scope per ViewModel
 * and stores it as a closeable, so the ViewModel closes it. parseBoxes peeks through the leading
 * boxes of a box-structured stream within a byte window and classifies the stream by its declared
 * brands and by whether fragmenting boxes appear; isKnownBoxType and SUPPORTED_BOX_TYPES decide
 * which brands count.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import androidx.lifecycle.ViewModel

object ViewModelScopes {
    private const val JOB_KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY"

    @JvmField
    val LOCK = SharedLock(2)

    @JvmField
    val SUPPORTED_BOX_TYPES = intArrayOf(
        1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793,
        1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462,
        862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808,
        1297305174, 1684175153, 1769172332, 1885955686)

    @JvmStatic
    fun getViewModelScope(viewModel: ViewModel): ClosingCoroutineScope {
        // Holding the lock makes lookup and creation one step, so concurrent callers get the same
        // scope.
        synchronized(LOCK) {
            var scope: ClosingCoroutineScope? = viewModel.getCloseable(JOB_KEY)
            if (scope == null) {
                // Without a main dispatcher (NotImplementedError or IllegalStateException), the
                // scope gets an empty context plus its supervisor job.
                val context: CoroutineContext = try {
                    MainDispatcherHolder.dispatcher.immediate()
                } catch (e: NotImplementedError) {
                    EmptyCoroutineContext
                } catch (e: IllegalStateException) {
                    EmptyCoroutineContext
                }
                scope = ClosingCoroutineScope(context + JobFactory.supervisorJob())
                viewModel.addCloseable(JOB_KEY, scope)
            }
            return scope
        }
    }

    @JvmStatic
    fun isKnownBoxType(boxType: Int, includeSiDx: Boolean): Boolean {
        // Any type whose top three bytes equal the fixed prefix matches, whatever its last byte.
        if ((boxType ushr 8) == 3368816) return true
        if (boxType == 1751476579 && includeSiDx) return true
        return SUPPORTED_BOX_TYPES.any { it == boxType }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun parseBoxes(input: SniffInput, requestedFormat: Boolean, includeSiDx: Boolean): Marker8? {
        val length = input.length
        // The window is the input length if known and at most 4096, else 4096; e.g. length 1500
        // gives 1500, and unknown length (-1) gives 4096.
        var limit = (if (length != -1L && length <= 4096L) length else 4096L).toInt()
        val atomHeader = ParsableBytes(64)
        var bytesSearched = 0
        var haveBoxes = false
        var isFragmented = false
        while (bytesSearched < limit) {
            atomHeader.reset(8)
            if (!input.peek(atomHeader.data, 0, 8, true)) break
            var atomSize: Long = atomHeader.readUnsignedInt()
            val atomType: Int = atomHeader.readInt()
            val headerSize: Int
            // A size of 1 means the real size is a 64-bit value in the next 8 bytes, which makes
            // the header 16 bytes.
            if (atomSize == 1L) {
                input.peekFully(atomHeader.data, 8, 8)
                headerSize = 16
                atomHeader.setLimit(16)
                atomSize = atomHeader.readUnsignedLongToLong()
            } else {
                // A size of 0 means the box runs to the end: with length 1000 and peek position
                // 108, the size becomes 1000 - 108 + 8 = 900. With an unknown length it stays 0
                // and fails the check below.
                if (atomSize == 0L) {
                    val endPosition: Long = input.length
                    if (endPosition != -1L) atomSize = endPosition - input.peekPosition() + 8
                }
                headerSize = 8
            }
            // Undersized boxes are an error, except one type with an 8-byte header, which is
            // treated as header-only.
            if (atomSize < headerSize) {
                if (atomType != 1718773093 || headerSize != 8) {
                    return AtomSizeError(atomType, atomSize, headerSize)
                }
                atomSize = headerSize.toLong()
            }
            bytesSearched += headerSize
            // This container widens the window by its size, capped at the input length, and its
            // children are scanned next.
            if (atomType == 1836019574) {
                limit += atomSize.toInt()
                if (length != -1L && limit > length) limit = length.toInt()
                continue
            }
            // Container boxes: only their header is consumed, the children are scanned next
            if (atomType == 1953653099 || atomType == 1835297121 || atomType == 1835626086) continue
            // Either of these types marks the stream fragmented and ends the scan.
            if (atomType == 1836019558 || atomType == 1836475768) {
                isFragmented = true
                break
            }
            if (atomType == 1835295092) haveBoxes = true
            // The scan stops before a box of one type larger than 1,000,000 bytes, or before any
            // box reaching the window end.
            if ((atomType == 1937007212 && atomSize > 1000000L) || bytesSearched + atomSize - headerSize >= limit) break
            val atomRemainingSize: Int = (atomSize - headerSize).toInt()
            bytesSearched += atomRemainingSize

            // Brand box: main brand, 4 skipped bytes, then 4-byte brands (16 remaining bytes give
            // 2). The list is read only if the main brand is unknown and stops at the first known
            // one. peekFully already passed the body, so no advance is made.
            if (atomType == 1718909296) {
                if (atomRemainingSize < 8) {
                    return AtomSizeError(atomType, atomRemainingSize.toLong(), 8)
                }
                atomHeader.reset(atomRemainingSize)
                input.peekFully(atomHeader.data, 0, atomRemainingSize)
                val compatibleBrand: Int = atomHeader.readInt()
                if (isKnownBoxType(compatibleBrand, includeSiDx)) {
                    haveBoxes = true
                }
                atomHeader.skipBytes(4)
                val brandsCount = atomHeader.bytesLeft() / 4
                var unsupportedBrands: IntArray? = null
                if (!haveBoxes && brandsCount > 0) {
                    unsupportedBrands = IntArray(brandsCount)
                    for (i in 0 until brandsCount) {
                        unsupportedBrands[i] = atomHeader.readInt()
                        if (isKnownBoxType(unsupportedBrands[i], includeSiDx)) {
                            haveBoxes = true
                            break
                        }
                    }
                }
                if (!haveBoxes) return UnsupportedBrands(compatibleBrand, unsupportedBrands)
                continue
            }
            if (atomRemainingSize != 0) input.advancePeekPosition(atomRemainingSize)
        }
        // No known brand gives NoDeclaredBrand; if isFragmented differs from requestedFormat, the
        // result is FOUND or NOT_FOUND by isFragmented; otherwise null.
        if (!haveBoxes) return NoDeclaredBrand.INSTANCE
        if (requestedFormat != isFragmented) {
            return if (isFragmented) ParseResult.FOUND else ParseResult.NOT_FOUND
        }
        return null
    }
}
