/*
 * Orders HeaderFooter items in ascending order of the size keySelector reports for each key; items
 * whose sizes are equal compare as 0.
 */
package unnamed

import java.util.Comparator
import kotlin.comparisons.compareValues

class KeyComparator<K : Any>(val keySelector: ValueSizer) :
	Comparator<HeaderFooter<K>> {

	override fun compare(p1: HeaderFooter<K>, p2: HeaderFooter<K>): Int {
		val firstKey = p1.getKey()
		val firstLength = keySelector.sizeOf(firstKey)
		val secondKey = p2.getKey()
		val secondLength = keySelector.sizeOf(secondKey)

		return compareValues(firstLength, secondLength)
	}
}
