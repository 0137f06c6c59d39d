@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import okio.SegmentedByteString

// Binary search of index + 1 in the directory; a miss gives the insertion point
internal fun SegmentedByteString.segmentIndex(index: Int): Int {
	val target = index + 1
	var low = 0
	var high = segments.size - 1
	var searchResult: Int
	while (true) {
		if (low > high) {
			searchResult = -low - 1
			break
		}
		val mid = (low + high) ushr 1
		val midValue = directory[mid]
		if (midValue < target) {
			low = mid + 1
		} else if (midValue > target) {
			high = mid - 1
		} else {
			searchResult = mid
			break
		}
	}
	// A miss leaves -low-1, and inv() turns that back into the insertion point. For example, -3
	// becomes 2.
	return if (searchResult >= 0) searchResult else searchResult.inv()
}
