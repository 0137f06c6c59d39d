/*
 * Describes a number picker: a full range of values, a selectable sub-range and a selected value,
 * with the step fixed at 1. The initializer derives the two progressions, the offset between their
 * first values, a loop size and the index of the selected value. When the selectable range equals
 * the full range, the index is moved to the middle of a loop of loopOffset entries. equals
 * compares only the three constructor values, because every derived field follows from them.
 */
package unnamed

import kotlin.ranges.IntProgression
import kotlin.ranges.IntRange

public class NumbersConfig(public val selectedValue: Int, public val rangeOfValues: IntRange, public val selectableValues: IntRange) {
	public val rangeProgression: IntProgression
	public val selectableProgression: IntProgression
	public val rangeLastIndex: Int
	public val startOffset: Int
	public val loopOffset: Int
	public val selectedIndex: StablePair<Int>

	public val hasSelectableSubset: Boolean
		get() = selectableProgression != rangeProgression

	init {
		rangeProgression = rangeOfValues step 1
		val firstSelectable = selectableValues.first
		// With step 1, firstSelectable % 1 is always 0, so the progression starts at
		// selectableValues.first.
		selectableProgression = IntRange(if (firstSelectable % 1 != 0) firstSelectable + 1 else firstSelectable, selectableValues.last) step 1
		// Holds the count, not the last index: 0..59 gives 60.
		rangeLastIndex = rangeProgression.count()
		val selectableCount = if (selectableProgression == rangeProgression) rangeLastIndex else selectableProgression.count()
		startOffset = selectableProgression.first - rangeProgression.first
		// Without a selectable subset the values repeat many times so the list can loop
		loopOffset = if (!hasSelectableSubset) rangeLastIndex * 10000 else selectableCount
		// Snap the selected value to the nearest step of the selectable progression
		var nearest = selectableProgression.first
		val step = selectableProgression.step
		val last = selectableProgression.last
		// With step 1 this reduces to selectedValue. Values above last clamp to last, and values
		// below first stay at first. For example, with selectable values 5..20, 3 becomes 5 and 25
		// becomes 20.
		val rounded = (step / 2 + (selectedValue - nearest)) / step * step + nearest
		if (selectedValue <= last) {
			if (selectedValue >= nearest && rounded >= nearest) {
				if (rounded <= last) {
					nearest = rounded
				} else {
					nearest = last
				}
			}
		} else {
			nearest = last
		}
		val index: Int
		if (hasSelectableSubset) {
			index = selectableProgression.indexOf(nearest)
		} else {
			// For example, range 0..59 with no subset gives loopOffset 600000 and middle 300000,
			// so selected value 7 gets index 300007.
			val middle = loopOffset / 2
			index = selectableProgression.indexOf(nearest) + middle
		}
		selectedIndex = StablePair(index)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other is NumbersConfig) {
			if (selectedValue == other.selectedValue && rangeOfValues == other.rangeOfValues && selectableValues == other.selectableValues) {
				return true
			}
		}
		return false
	}

	override fun hashCode(): Int {
		val result = selectedValue.hashCode() * 31
		val withRange = (rangeOfValues.hashCode() + result) * 31
		val combined = HashCodes.mix(1, (selectableValues.hashCode() + withRange) * 31, 31)
		return true.hashCode() + combined
	}

	override fun toString(): String {
		// step and allowLooping are reported as the constants 1 and true, not read from fields.
		val value = "NumbersConfig(selectedValue=${this.selectedValue}, rangeOfValues=${this.rangeOfValues}, selectableValues=${this.selectableValues}, step=1, allowLooping=true)"
		return value
	}
}
